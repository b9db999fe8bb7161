/*
 * A one-argument callback bound to a shared MutableState, whose action depends on kind. Most kinds
 * write the argument, or a copy or a value taken from it, into the state and return Unit. Kinds 3
 * and 6 instead read the stored offset and return it rounded to an integer offset. Kinds 5 and 8
 * set a graphics layer's alpha from whether any offset is stored. Any kind not listed falls to the
 * default, which stores a non-null String.
 */
package app.ui;

import android.content.res.Configuration;

import java.util.List;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.unit.Density;

public final class StateSetterFunction extends LambdaBase2 implements Function1 {
    public final int kind;
    public final MutableState state;

    public StateSetterFunction(MutableState mutableState, int kind) {
        super(1);
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                // A copy is stored, so later changes to the Configuration that was passed in do
                // not alter the state's value.
                Configuration configuration2 = new Configuration(configuration);
                this.state.setValue(configuration2);
                return Unit.INSTANCE;
            case 1:
                List list = (List) obj;
                this.state.setValue(list);
                return Unit.INSTANCE;
            case 2:
                // The packed long is wrapped again in a new PackedLong before storing; kinds 4 and
                // 7 do the same.
                long j = ((PackedLong) obj).value;
                PackedLong size = new PackedLong(j);
                this.state.setValue(size);
                return Unit.INSTANCE;
            case 3:
                Density scope = (Density) obj;
                Intrinsics.checkNotNullParameter(scope, "$this$offset");
                PackedOffset offset = (PackedOffset) this.state.getValue();
                // A null offset falls back to androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, 0.0f), and each coordinate is rounded
                // to the nearest int.
                long packed = offset != null ? offset.packed : androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, 0.0f);
                // This kind only reads the state and returns the rounded offset; it does not write
                // to the state.
                return new PackedLong(ErrorReporter.intOffset(CoroutineLauncher.roundToInt(PackedOffset.xOf(packed)), CoroutineLauncher.roundToInt(PackedOffset.yOf(packed))));
            case 4:
                long j2 = ((PackedLong) obj).value;
                PackedLong size2 = new PackedLong(j2);
                this.state.setValue(size2);
                return Unit.INSTANCE;
            case 5:
                androidx.compose.ui.graphics.GraphicsLayerScope layerScope = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(layerScope, "$this$graphicsLayer");
                // Alpha is 0 while the state holds no offset and 1 once it holds one, so the layer
                // stays hidden until an offset is stored.
                layerScope.setAlpha(((PackedOffset) this.state.getValue()) == null ? 0.0f : 1.0f);
                return Unit.INSTANCE;
            case 6:
                Density scope2 = (Density) obj;
                Intrinsics.checkNotNullParameter(scope2, "$this$offset");
                PackedOffset offset2 = (PackedOffset) this.state.getValue();
                // The same computation as kind 3, including the zero fallback when no offset is
                // stored.
                long packed2 = offset2 != null ? offset2.packed : androidx.compose.ui.geometry.OffsetKt.Offset(0.0f, 0.0f);
                return new PackedLong(ErrorReporter.intOffset(CoroutineLauncher.roundToInt(PackedOffset.xOf(packed2)), CoroutineLauncher.roundToInt(PackedOffset.yOf(packed2))));
            case 7:
                long j3 = ((PackedLong) obj).value;
                PackedLong size3 = new PackedLong(j3);
                this.state.setValue(size3);
                return Unit.INSTANCE;
            case 8:
                androidx.compose.ui.graphics.GraphicsLayerScope layerScope2 = (androidx.compose.ui.graphics.GraphicsLayerScope) obj;
                Intrinsics.checkNotNullParameter(layerScope2, "$this$graphicsLayer");
                layerScope2.setAlpha(((PackedOffset) this.state.getValue()) == null ? 0.0f : 1.0f);
                return Unit.INSTANCE;
            case 9:
                ElementKind elementKind = (ElementKind) obj;
                Intrinsics.checkNotNullParameter(elementKind, "it");
                this.state.setValue(elementKind);
                return Unit.INSTANCE;
            case 10:
                LayoutTuning layoutTuning = (LayoutTuning) obj;
                Intrinsics.checkNotNullParameter(layoutTuning, "it");
                // The result of coerced() is stored, not the argument itself.
                LayoutTuning coerced = layoutTuning.coerced();
                this.state.setValue(coerced);
                return Unit.INSTANCE;
            case 11:
                long j4 = ((PackedLong) obj).value;
                // Only the upper 32 bits are kept. For example, a value of (5L << 32) | 3 stores
                // the Integer 5.
                Integer valueOf = Integer.valueOf((int) (j4 >> 32));
                this.state.setValue(valueOf);
                return Unit.INSTANCE;
            case 12:
                String str = (String) obj;
                Intrinsics.checkNotNullParameter(str, "it");
                this.state.setValue(str);
                return Unit.INSTANCE;
            default:
                String str2 = (String) obj;
                // Kind 12 and every kind above 12 store the String the same way; the check throws
                // on null before the state changes.
                Intrinsics.checkNotNullParameter(str2, "it");
                this.state.setValue(str2);
                return Unit.INSTANCE;
        }
    }
}
