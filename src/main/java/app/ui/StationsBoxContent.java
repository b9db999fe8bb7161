/*
 * Content of a constraint-aware box that draws a scaled card header and a selector. All sizes,
 * radii and font sizes are multiplied by maxWidthScale, called f below. It emits a row whose
 * children are an icon box, a spacer and a weighted column. The column holds two literal texts and
 * a fixed-width box containing a clickable bordered surface. Clicking the surface runs an action
 * bound to expandedState, and while that state holds true a popup with ActionCardContent is shown,
 * given the width computed from f and the box scope. Every layout node is emitted by hand, with
 * groups, node creation and policy setters in a fixed order.
 */
package app.ui;

import androidx.compose.foundation.BorderStroke;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.shape.RoundedCornerShape;

public final class StationsBoxContent extends LambdaBase2 implements Function3 {

    public final float maxWidthScale;
    public final long backgroundColor;
    public final boolean isCompact;
    public final float titleSize;
    public final ImageVector shape;
    public final long contentColor;
    public final long textColor;
    public final int itemCount;
    public final MutableState expandedState;
    public final boolean showDialog;
    public final String label;
    public final boolean showDetails;
    public final boolean isSelectable;
    public final int columns;
    public final Function1 onClick;

    public StationsBoxContent(float maxWidthScale, long backgroundColor, boolean isCompact, float titleSize, ImageVector shape, long contentColor, long textColor, int itemCount, MutableState modifierSource, boolean showDialog, String label, boolean showDetails, boolean isSelectable, int columns, Function1 onClick) {
        super(3);
        this.maxWidthScale = maxWidthScale;
        this.backgroundColor = backgroundColor;
        this.isCompact = isCompact;
        this.titleSize = titleSize;
        this.shape = shape;
        this.contentColor = contentColor;
        this.textColor = textColor;
        this.itemCount = itemCount;
        this.expandedState = modifierSource;
        this.showDialog = showDialog;
        this.label = label;
        this.showDetails = showDetails;
        this.isSelectable = isSelectable;
        this.columns = columns;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        androidx.compose.foundation.layout.b scope = (androidx.compose.foundation.layout.b) obj;
        Composer composer = (Composer) obj2;
        int intValue = ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(scope, "$this$BoxWithConstraints");
        // When the low flag bits carry nothing about the scope (intValue & 14 == 0),
        // composer.changed(scope) fills them: 4 if it changed, 2 if not. The body is skipped only
        // when the masked flags equal 18 and the composer allows skipping.
        if ((((intValue & 14) == 0 ? intValue | (composer.changed(scope) ? 4 : 2) : intValue) & 91) == 18 && composer.skipping()) {
            composer.skipToGroupEnd();
        } else {
            float f = this.maxWidthScale;
            // Width is 430 times f, at most scope.c(). For example, f = 1.5 gives 645 before
            // coercion.
            DpValue dpValue = (DpValue) ClampMath.coerceAtMost(new DpValue(f * 430.0f), new DpValue(scope.c()));
            float f2 = 2;
            // The row fills the width, is padded by 3f and 2f (4.5 and 3 at f = 1.5), and has a
            // height bound of 52f (78 at f = 1.5).
            Modifier rowModifier = SizeModifiers.heightIn(PaddingModifiers.padding(SizeModifiers.FillMaxWidth, 3.0f * f, f * f2), 52.0f * f, 0.0f, 2);
            Alignment.Vertical verticalAlignment = AlignmentFactory.horizontalBiasCenter;
            composer.startReplaceableGroup(693286680);
            // The row's measure policy combines Alignments.start with the vertical alignment just
            // chosen. It is remembered through the composer, so it is not rebuilt on every pass.
            MeasurePolicy rowPolicy = SpacingDefaults.rememberSpacing(Alignments.start, verticalAlignment, composer);
            composer.startReplaceableGroup(-1323940314);
            // Each layout node below follows the same order. It reads the compound key hash and
            // the current locals, turns the modifier into a content function, checks the applier
            // type and starts a node. It then creates the node on insertion or reuses it, sets the
            // measure policy and locals, and invokes the content.
            int currentCompoundKeyHash = composer.compoundKeyHash;
            CompositionLocalMap applierScope = composer.applierScope();
            ComposeNodes.constructor.getClass();
            Function0 composerDefault = ComposeNodeFactory.Constructor;
            Function3 rowContent = BundleMatcher.composableOf(rowModifier);
            // reportInvalidApplier is called when the applier is not an Applier. The throw null
            // after it is reached only if that call returns, and it then raises a
            // NullPointerException.
            if (!(composer.applier instanceof Applier)) {
                StringDecoder.reportInvalidApplier();
                throw null;
            }
            composer.startNode();
            // On first insertion the node is created with the shared constructor factory. On
            // recomposition the existing node is reused in place.
            if (composer.inserting) {
                composer.createNode(composerDefault);
            } else {
                composer.useNode();
            }
            Function2 composeNodeUpdater = ComposeNodeFactory.SetMeasurePolicy;
            ComposerSetter.set(rowPolicy, composer, composeNodeUpdater);
            Function2 composeNodeUpdater2 = ComposeNodeFactory.SetScope;
            ComposerSetter.set(applierScope, composer, composeNodeUpdater2);
            Function2 composeNodeUpdater3 = ComposeNodeFactory.UpdateBlock;
            // The key hash is written to the node when it is first inserted, or when the stored
            // value no longer equals the current hash.
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash)) {
                ComposerOps.updateCompositeKeyHash(currentCompoundKeyHash, composer, currentCompoundKeyHash, composeNodeUpdater3);
            }
            // The row's materialized modifier content runs before any children are emitted.
            ComposerOps.invokeContent(0, rowContent, new SkippableUpdater(composer), composer, 2058660585);
            RowScope rowScope = RowScopes.INSTANCE;
            Modifier.Companion companion = ModifierCompanion.EMPTY;
            Modifier iconBoxSize = SizeModifiers.size(companion, 36.0f * f);
            // The icon background is backgroundColor at alpha 0.2 when compact or 0.13 otherwise,
            // on a 36f square with corners of 11f. At f = 1.5 that is a 54 square with corners of
            // 16.5.
            float f4 = this.isCompact ? 0.2f : 0.13f;
            long j = this.backgroundColor;
            Modifier iconBoxModifier = FoundationModifiers.background(iconBoxSize, ColorDefaults.withAlpha(f4, j), CornerShapes.roundedCorners(f * 11.0f));
            Alignment alignmentKey = AlignmentFactory.center;
            composer.startReplaceableGroup(733328855);
            // The box policy is remembered with center alignment. The same alignment is reused for
            // the selector box further down.
            MeasurePolicy rememberBoxMeasurePolicy = BoxMeasurePolicy.rememberBoxMeasurePolicy(alignmentKey, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompoundKeyHash2 = composer.compoundKeyHash;
            CompositionLocalMap applierScope2 = composer.applierScope();
            Function3 iconBoxContent = BundleMatcher.composableOf(iconBoxModifier);
            if (!(composer.applier instanceof Applier)) {
                StringDecoder.reportInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composerDefault);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(rememberBoxMeasurePolicy, composer, composeNodeUpdater);
            ComposerSetter.set(applierScope2, composer, composeNodeUpdater2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash2)) {
                ComposerOps.updateCompositeKeyHash(currentCompoundKeyHash2, composer, currentCompoundKeyHash2, composeNodeUpdater3);
            }
            iconBoxContent.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            // The icon is drawn 22f square (33 at f = 1.5) and tinted with backgroundColor, the
            // same color used faintly behind it.
            IconPainter.paint(this.shape, null, SizeModifiers.size(companion, f * 22.0f), j, composer, 48, 0);
            ErrorReporter.Spacer(composer, SizeModifiers.width(companion, ComposerOps.spacerPadding(composer, false, true, false, false, 10.0f, f)));
            // Weight 1 makes the text column take the row width left over after the icon box and
            // spacer.
            Modifier modifierWeight = RowScopes.weight(rowScope, 1.0f);
            composer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnMeasurePolicy.rememberColumnPolicy(Alignments.ROW, AlignmentFactory.verticalBiasStart, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompoundKeyHash3 = composer.compoundKeyHash;
            CompositionLocalMap applierScope3 = composer.applierScope();
            Function3 columnContent = BundleMatcher.composableOf(modifierWeight);
            if (!(composer.applier instanceof Applier)) {
                StringDecoder.reportInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composerDefault);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(columnPolicy, composer, composeNodeUpdater);
            ComposerSetter.set(applierScope3, composer, composeNodeUpdater2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash3)) {
                ComposerOps.updateCompositeKeyHash(currentCompoundKeyHash3, composer, currentCompoundKeyHash3, composeNodeUpdater3);
            }
            ComposerOps.invokeContent(0, columnContent, new SkippableUpdater(composer), composer, 2058660585);
            // The header uses size 15.2 scaled by f in the REGULAR weight. The hint below uses 12
            // and 15.5, both scaled by f, in the MEDIUM weight.
            long packSpSize = AppScopes.scaledSp(15.2f, f);
            FontWeight fontWeight = FontWeights.REGULAR;
            long j2 = this.contentColor;
            // Header and hint are literal strings rather than resources. Font sizes scale with f
            // through scaledSp.
            TextComposable.Text("Добавление станций в избранное", null, j2, packSpSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196614, 0, 131026);
            TextComposable.Text("Выберите способ добавления станций в избранное", null, this.textColor, AppScopes.scaledSp(12.0f, f), null, FontWeights.MEDIUM, null, 0L, null, null, AppScopes.scaledSp(15.5f, f), 0, false, 0, 0, null, null, composer, 196614, 0, 130002);
            CardHelper.Separator(composer, false, true, false, false);
            // The selector box is titleSize wide and 48f high, and its contents are centered.
            Modifier boxModifier = SizeModifiers.height(SizeModifiers.width(companion, this.titleSize), 48.0f * f);
            composer.startReplaceableGroup(733328855);
            MeasurePolicy rememberBoxMeasurePolicy2 = BoxMeasurePolicy.rememberBoxMeasurePolicy(alignmentKey, false, composer);
            composer.startReplaceableGroup(-1323940314);
            int currentCompoundKeyHash4 = composer.compoundKeyHash;
            CompositionLocalMap applierScope4 = composer.applierScope();
            Function3 boxContent = BundleMatcher.composableOf(boxModifier);
            if (!(composer.applier instanceof Applier)) {
                StringDecoder.reportInvalidApplier();
                throw null;
            }
            composer.startNode();
            if (composer.inserting) {
                composer.createNode(composerDefault);
            } else {
                composer.useNode();
            }
            ComposerSetter.set(rememberBoxMeasurePolicy2, composer, composeNodeUpdater);
            ComposerSetter.set(applierScope4, composer, composeNodeUpdater2);
            if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), currentCompoundKeyHash4)) {
                ComposerOps.updateCompositeKeyHash(currentCompoundKeyHash4, composer, currentCompoundKeyHash4, composeNodeUpdater3);
            }
            boxContent.invoke(new SkippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            Modifier selectorSize = SizeModifiers.height(SizeModifiers.width(companion, 128.0f * f), f * 40.0f);
            composer.startReplaceableGroup(264918140);
            // The interaction source is created only when the slot is empty, so recompositions
            // share one instance.
            Object rememberedValue = composer.rememberedValue();
            Object empty = ComposerEmpty.EMPTY;
            if (rememberedValue == empty) {
                rememberedValue = ComposerOps.createValueState(composer);
            }
            MutableInteractionSource valueState = (MutableInteractionSource) rememberedValue;
            composer.endReplaceableGroup(false);
            composer.startReplaceableGroup(264922152);
            // Keyed only on the slot being empty, this action is built once and keeps the
            // expandedState instance seen on first composition. A different MutableState passed
            // later is not picked up by this action.
            Object rememberedValue2 = composer.rememberedValue();
            MutableState mutableState = this.expandedState;
            if (rememberedValue2 == empty) {
                rememberedValue2 = new ToggleStateAction(mutableState, 6);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function0 onSelectorClick = (Function0) rememberedValue2;
            composer.endReplaceableGroup(false);
            // The clickable surface is 128f by 40f (192 by 60 at f = 1.5) and runs the remembered
            // action on click.
            Modifier selectorModifier = FoundationModifiers.clickable(selectorSize, valueState, null, false, null, onSelectorClick, 28);
            RoundedCornerShape cornerRadii = CornerShapes.roundedCorners(f * 12.0f);
            // Compact mode uses the unset color at alpha 0.09, and the other mode uses a fixed
            // color value. The border is f wide, drawn in contentColor at alpha 0.1 when compact
            // or 0.08 otherwise.
            long surfaceColor = this.isCompact ? ColorDefaults.withAlpha(0.09f, ColorDefaults.UNSET) : ColorFactory.color(4293849589L);
            BorderStroke borderStroke = Graphics.borderStroke(1.0f * f, ColorDefaults.withAlpha(this.isCompact ? 0.1f : 0.08f, j2));
            // Both zero arguments to SurfaceLayout.draw take this value.
            float f5 = 0;
            boolean z = this.showDialog;
            String str = this.label;
            // The surface content is a remembered HoldDropdownItem built from showDialog, the
            // icon, contentColor, f and label.
            SurfaceLayout.draw(selectorModifier, cornerRadii, surfaceColor, f5, f5, borderStroke, ComponentRegistry.rememberLambda(composer, -799638822, new HoldDropdownItem(z, this.shape, j2, f, str)), composer, 12804096, 8);
            composer.startReplaceableGroup(264987401);
            // The popup is composed only while expandedState reads true. Reading it here ties this
            // scope's recomposition to that state.
            if (((Boolean) mutableState.getValue()).booleanValue()) {
                Alignment bottomEnd = AlignmentFactory.bottomEnd;
                // The popup's packed position pair is (0, -itemCount), so itemCount 40 packs 0 and
                // -40.
                long packInts = AppScopes.packInts(0, -this.itemCount);
                composer.startReplaceableGroup(264989609);
                Object rememberedValue3 = composer.rememberedValue();
                if (rememberedValue3 == empty) {
                    rememberedValue3 = new ToggleStateAction(mutableState, 7);
                    composer.updateRememberedValue(rememberedValue3);
                }
                // The dismiss action is remembered once in the same way as the click action and
                // holds the same state instance.
                Function0 onDismiss = (Function0) rememberedValue3;
                composer.endReplaceableGroup(false);
                // The popup content gets f, the coerced width from dpValue, and the display and
                // click settings. It also receives the same state object so that it can act on
                // expansion.
                SlotPanel.show(bottomEnd, packInts, onDismiss, new androidx.compose.ui.window.PopupProperties(true, true, true, androidx.compose.ui.window.SecureFlagPolicy.Inherit, true, true), ComponentRegistry.rememberLambda(composer, 1944833623, new ActionCardContent(f, dpValue.value, this.showDetails, this.isCompact, this.contentColor, this.shape, this.label, this.isSelectable, this.columns, this.onClick, mutableState)), composer, 28038, 0);
            }
            // These two calls and the final endReplaceableGroup run on every pass that is not
            // skipped, whether or not the popup was shown.
            CardHelper.Separator(composer, false, false, true, false);
            CardHelper.Separator(composer, false, false, true, false);
            composer.endReplaceableGroup(false);
        }
        return Unit.INSTANCE;
    }
}
