/*
 * One Function0 class whose id chooses what invoke returns, with one static instance for each id
 * from 0 to 29, each used as a supplier of a default value. Ids 0 to 3 report a missing
 * composition local by name and never return normally. Ids 4, 5, 13, 17, 18 and 29 build a new
 * object on each call, while the other ids return a shared constant, Unit, null or Boolean.TRUE.
 * Id 15 stops a radio scan as a side effect before returning Unit.
 */
package app.ui;

import android.graphics.PathMeasure;
import androidx.compose.ui.graphics.AndroidPathMeasure;

import java.util.LinkedHashMap;

import ru.torsavel.dabradiotest.DabRadioService;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class DefaultValueFactory extends LambdaBase2 implements Function0 {
    /**
     * The first constructor argument, 0 for each instance, goes to LambdaBase2; the second is the
     * id that selects the branch in invoke.
     */
    public static final DefaultValueFactory TextToolbarKey = new DefaultValueFactory(0, 0);
    public static final DefaultValueFactory UriHandlerKey = new DefaultValueFactory(0, 1);
    public static final DefaultValueFactory ViewConfigurationKey = new DefaultValueFactory(0, 2);
    public static final DefaultValueFactory WindowInfoKey = new DefaultValueFactory(0, 3);
    public static final DefaultValueFactory ColorKey = new DefaultValueFactory(0, 4);
    public static final DefaultValueFactory MapKey = new DefaultValueFactory(0, 5);
    public static final DefaultValueFactory UnitFactoryA = new DefaultValueFactory(0, 6);
    public static final DefaultValueFactory UnitFactoryB = new DefaultValueFactory(0, 7);
    public static final DefaultValueFactory NullKeyA = new DefaultValueFactory(0, 8);
    public static final DefaultValueFactory NullKeyB = new DefaultValueFactory(0, 9);
    public static final DefaultValueFactory ShapeKey = new DefaultValueFactory(0, 10);
    public static final DefaultValueFactory GestureKey = new DefaultValueFactory(0, 11);
    public static final DefaultValueFactory NullableBooleanKey = new DefaultValueFactory(0, 12);
    public static final DefaultValueFactory LayoutKey = new DefaultValueFactory(0, 13);
    public static final DefaultValueFactory NullKeyC = new DefaultValueFactory(0, 14);
    public static final DefaultValueFactory ServiceKey = new DefaultValueFactory(0, 15);
    public static final DefaultValueFactory NullKeyD = new DefaultValueFactory(0, 16);
    public static final DefaultValueFactory NodeKey = new DefaultValueFactory(0, 17);
    public static final DefaultValueFactory PathMeasureKey = new DefaultValueFactory(0, 18);
    public static final DefaultValueFactory NullKeyE = new DefaultValueFactory(0, 19);
    public static final DefaultValueFactory UnitFactoryC = new DefaultValueFactory(0, 20);
    public static final DefaultValueFactory UnitFactoryD = new DefaultValueFactory(0, 21);
    public static final DefaultValueFactory UnitFactoryE = new DefaultValueFactory(0, 22);
    public static final DefaultValueFactory UnitFactoryF = new DefaultValueFactory(0, 23);
    public static final DefaultValueFactory UnitFactoryG = new DefaultValueFactory(0, 24);
    public static final DefaultValueFactory UnitFactoryH = new DefaultValueFactory(0, 25);
    public static final DefaultValueFactory UnitFactoryI = new DefaultValueFactory(0, 26);
    public static final DefaultValueFactory UnitFactoryJ = new DefaultValueFactory(0, 27);
    public static final DefaultValueFactory UnitFactoryK = new DefaultValueFactory(0, 28);
    public static final DefaultValueFactory UnitFactoryL = new DefaultValueFactory(0, 29);
    /**
     * Selects the case in invoke; ids outside 0 to 28 all take the default branch.
     */
    public final int id;

    public DefaultValueFactory(int i, int id) {
        super(i);
        this.id = id;
    }

    @Override
    public final Object invoke() {
        Object state;
        Unit unit = Unit.INSTANCE;
        // Branches that use new create a fresh object on each call, so callers never share a
        // mutable instance such as the map from id 5.
        switch (this.id) {
            case 0:
                CompositionLocals.reportMissing("LocalTextToolbar");
                // throw null makes sure the branch cannot fall through even if reportMissing
                // returns; in that case a NullPointerException is thrown.
                throw null;
            case 1:
                CompositionLocals.reportMissing("LocalUriHandler");
                throw null;
            case 2:
                CompositionLocals.reportMissing("LocalViewConfiguration");
                throw null;
            case 3:
                CompositionLocals.reportMissing("LocalWindowInfo");
                throw null;
            case 4:
                // The color default wraps ColorDefaults.defaultValue in a new ColorDefaults each
                // time.
                long color = ColorDefaults.defaultValue;
                return new ColorDefaults(color);
            case 5:
                return new LinkedHashMap();
            case 6:
            case 7:
                return unit;
            case 8:
            case 9:
                return null;
            case 10:
                return ShapeDefaults.RectangleShape;
            case 11:
                return null;
            case 12:
                return Boolean.TRUE;
            case 13:
                return new androidx.compose.ui.node.LayoutNode();
            case 14:
                return null;
            case 15:
                // Id 15 is the only case with a side effect: it stops the scan through
                // DabRadioController and then returns Unit.
                DabRadioController companion = DabRadioService.controller;
                DabRadioController.stopScan();
                return unit;
            case 16:
                return null;
            case 17:
                return new DefaultState();
            case 18:
                return new AndroidPathMeasure(new PathMeasure());
            case 19:
                return null;
            // Ids 20 to 28 return Unit, as ids 6 and 7 do.
            case 20:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
            case 27:
            case 28:
                return unit;
            default:
                // Id 29, and any other id not listed, gets a new mutable state holding false,
                // built with AlignmentFactory.defaultPolicy.
                state = BundleMatcher.mutableState(Boolean.FALSE, AlignmentFactory.defaultPolicy);
                return state;

        }
    }

}
