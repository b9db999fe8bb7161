/*
 * Lays out a drive screen inside a constraints-aware box as a column of three parts. At the top is
 * a main panel capped at 58% of the available height, then a one-unit divider, then a station
 * panel that takes the remaining space. The instance captures every value both panels need.
 * invoke, called with the box scope, composer and change flags, emits the column node and forwards
 * the captured values unchanged to DriveScreenParts. The whole body is skipped when the flags show
 * nothing changed and the composer allows skipping.
 */
package app.ui;


import androidx.compose.ui.graphics.Shape;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;

/**
 * Three-argument function object, and the super(3) call records that arity. Every field is a final
 * snapshot taken at construction, so new values need a new instance.
 */
public final class DriveScreenContent extends LambdaBase2 implements Function3 {
    public final LayoutState $uiState;
    public final boolean $loading;
    public final boolean $enabled;
    public final float $density;
    public final boolean $visible;
    public final int $uncheckedIconColor;
    public final float $itemSpacing;
    public final float $expandProgress;
    public final String $title;
    public final int $checkedBackgroundColor;
    public final String $subtitle;
    public final LayoutTuning $tuning;
    public final List $windowed;
    public final int $visibleLines;
    public final Set $selection;
    public final int $defaultTab;
    public final Function1 $toggleStation;
    public final Function0 $topBar;
    public final Function0 $content;
    public final Function0 $badge;
    public final Function0 $footer;
    public final Function0 $floatingActionButton;
    public final Function0 $error;
    public final Function0 $header;
    public final Function0 $overlay;
    public final Function0 $emptyContent;
    public final boolean $expanded;
    public final Function0 $onDismiss;
    public final boolean $showBadge;
    public final ElementKind $transitionOrder;
    public final Function1 $controller;
    public final long $dividerColor;
    public final boolean $useDenseLayout;
    public final boolean $showFooter;
    public final Function1 $onSelect;
    public final Function0 $stationContent;

    /**
     * Stores each argument as given, with no checks, so any null reaches the panels unchanged.
     */
    public DriveScreenContent(LayoutState uiState, boolean loading, boolean enabled, float density, boolean visible, int uncheckedIconColor, float itemSpacing, float expandProgress, String title, int checkedBackgroundColor, String subtitle, LayoutTuning tuning, List windowed, int visibleLines, Set selection, int defaultTab, Function1 toggleStation, Function0 topBar, Function0 content, Function0 badge, Function0 footer, Function0 floatingActionButton, Function0 error, Function0 header, Function0 overlay, Function0 emptyContent, boolean expanded, Function0 onDismiss, boolean showBadge, ElementKind transitionOrder, Function1 controller, long dividerColor, boolean useDenseLayout, boolean showFooter, Function1 onSelect, Function0 stationContent) {
        super(3);
        this.$uiState = uiState;
        this.$loading = loading;
        this.$enabled = enabled;
        this.$density = density;
        this.$visible = visible;
        this.$uncheckedIconColor = uncheckedIconColor;
        this.$itemSpacing = itemSpacing;
        this.$expandProgress = expandProgress;
        this.$title = title;
        this.$checkedBackgroundColor = checkedBackgroundColor;
        this.$subtitle = subtitle;
        this.$tuning = tuning;
        this.$windowed = windowed;
        this.$visibleLines = visibleLines;
        this.$selection = selection;
        this.$defaultTab = defaultTab;
        this.$toggleStation = toggleStation;
        this.$topBar = topBar;
        this.$content = content;
        this.$badge = badge;
        this.$footer = footer;
        this.$floatingActionButton = floatingActionButton;
        this.$error = error;
        this.$header = header;
        this.$overlay = overlay;
        this.$emptyContent = emptyContent;
        this.$expanded = expanded;
        this.$onDismiss = onDismiss;
        this.$showBadge = showBadge;
        this.$transitionOrder = transitionOrder;
        this.$controller = controller;
        this.$dividerColor = dividerColor;
        this.$useDenseLayout = useDenseLayout;
        this.$showFooter = showFooter;
        this.$onSelect = onSelect;
        this.$stationContent = stationContent;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        int i;
        androidx.compose.foundation.layout.b BoxWithConstraints = (androidx.compose.foundation.layout.b) obj;
        Composer composer = (Composer) obj2;
        int changed = ((Number) obj3).intValue();
        Checks.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
        // When the flag bits under mask 14 are unset, this records whether the box scope changed:
        // 4 if it did, 2 if not. For example, changed 0 with an unchanged scope gives i = 2.
        if ((changed & 14) == 0) {
            i = changed | (composer.changed(BoxWithConstraints) ? 4 : 2);
        } else {
            i = changed;
        }
        // Skips only when the masked flags equal 18 and the composer is skipping. For example,
        // changed 16 with an unchanged scope gives i = 18, and 18 & 91 = 18, so the body is
        // skipped. With changed 0, i = 2 and the body runs.
        if ((i & 91) == 18 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        float maxHeight = BoxWithConstraints.b();
        float one = 1;
        // Subtracts the one-unit divider height before sizing the main panel, and clamps at zero
        // so a very short box cannot produce a negative cap.
        DpValue dpValue = new DpValue(maxHeight - one);
        if (dpValue.compareTo(new DpValue(0)) < 0) {
            dpValue = new DpValue(0);
        }
        // The main panel cap is 58% of the height left after the divider. For example, a maxHeight
        // of 601 leaves 600, giving a cap of 348. A maxHeight of 0.5 clamps to 0, so the cap is 0.
        float mainHeight = dpValue.value * 0.58f;
        Modifier.Companion emptyModifier = EmptyModifier.INSTANCE;
        Modifier fillElement = SizeModifiers.FillMaxSize;
        composer.startGroup(-483455358);
        // The column's measure policy stacks children from the top and aligns them to the start.
        MeasurePolicy measurePolicy = ColumnLayout.measurePolicy(Alignments.top, AlignmentFactory.start, composer);
        composer.startGroup(-1323940314);
        int keyHash = composer.compoundKeyHash;
        CompositionLocalMap locals = composer.currentLocals();
        UiNode.Companion.getClass();
        Function0 factory = UiNodeOps.constructor;
        Function3 materializer = ComposeUtils.materializerOf(fillElement);
        // No layout is emitted unless the composer's applier is an Applier.
        if (!(composer.applier instanceof Applier)) {
            StringDecoder.invalidApplier();
            throw null;
        }
        composer.startNode();
        // On first composition a new node is built from the factory. On recomposition the existing
        // node is reused and only updated.
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        ComposerSetter.update(measurePolicy, composer, UiNodeOps.setMeasurePolicy);
        ComposerSetter.update(locals, composer, UiNodeOps.setLocals);
        Function2 setKeyHash = UiNodeOps.setKeyHash;
        // The key hash is written only on insertion or when the remembered value differs, which
        // avoids a redundant node update.
        if (composer.inserting || !Checks.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            ComposerOps.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        // Applies the fill-max-size modifier to the column node before any child is emitted.
        ComposerOps.materialize(0, materializer, new SkippableUpdater(composer), composer, 2058660585);
        // The main panel's height may range from 0 up to mainHeight while it fills the width. It
        // is tagged "drive.main" together with the enabled flag.
        Modifier topArea = SizeModifiers.heightIn(emptyModifier, 0.0f, mainHeight, 1);
        Modifier fillElement2 = SizeModifiers.FillMaxWidth;
        Modifier mainModifier = DriveScreenParts.tagged(topArea.then(fillElement2), "drive.main", this.$enabled);
        // mainPanel receives most captured values plus the real composer, and the trailing integer
        // arguments are fixed constants.
        DriveScreenParts.mainPanel(this.$uiState, this.$loading, mainModifier, this.$density, this.$visible, this.$uncheckedIconColor, this.$itemSpacing, this.$expandProgress, this.$title, this.$checkedBackgroundColor, this.$subtitle, this.$tuning, this.$windowed, this.$visibleLines, this.$selection, this.$defaultTab, this.$toggleStation, this.$topBar, this.$content, this.$badge, this.$footer, this.$floatingActionButton, this.$error, this.$header, this.$overlay, this.$emptyContent, this.$expanded, this.$onDismiss, this.$showBadge, this.$transitionOrder, this.$controller, composer.real, 0, 33280, 0, 0);
        // The divider fills the width, is one unit tall and is painted with dividerColor on a
        // rectangle. Its height is the same unit subtracted from maxHeight above.
        Modifier dividerModifier = SizeModifiers.height(fillElement2, one);
        Shape shape = ShapeDefaults.rectangle;
        BoxMeasurePolicy.box(FoundationModifiers.background(dividerModifier, this.$dividerColor, shape), composer, 0);
        // The station panel takes the column's remaining weight, fills the width, is tagged
        // "drive.stations", and gets 8 × density as the second of its four padding values. For
        // example, a density of 2.5 gives 20.
        Modifier stationsModifier = PaddingModifiers.padding(DriveScreenParts.tagged(ColumnModifiers.weighted(emptyModifier).then(fillElement2), "drive.stations", this.$enabled), 0.0f, 8.0f * this.$density, 0.0f, 0.0f, 13);
        // stationPanel shares density, visibility, tuning, the windowed list, selection,
        // toggleStation, transitionOrder and controller with the main panel. It also gets the
        // dense-layout, footer, onSelect and stationContent values that only it uses.
        DriveScreenParts.stationPanel(stationsModifier, this.$density, this.$visible, this.$useDenseLayout, this.$tuning, this.$windowed, this.$visibleLines, this.$selection, this.$showFooter, this.$defaultTab, this.$onSelect, this.$toggleStation, this.$stationContent, this.$transitionOrder, this.$controller, composer.real, android.R.string.cancel, 0);
        // Closes the column after the main panel, divider and station panel have been emitted, in
        // that order.
        CardHelper.endColumn(composer, false, true, false, false);
        return Unit.INSTANCE;
    }
}
