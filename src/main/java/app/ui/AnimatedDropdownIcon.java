/*
 * Draws a down-arrow icon inside a clipped, tinted box as the content lambda of an
 * AnimatedVisibility block. The constructor captures a scale factor, a highlight flag and a tint
 * color. invoke receives the visibility scope, the composer and a changed-flags int. It lays out a
 * Box by hand through the composer's group and node calls, draws the arrow vector inside it, then
 * closes the box. The arrow ImageVector is kept in a static field on Dispatcher2 so that only the
 * first call builds it.
 */
package app.ui;

import java.util.ArrayList;

import androidx.compose.animation.AnimatedVisibilityScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.vector.PathNode;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.CompositionLocalMap;

public final class AnimatedDropdownIcon extends LambdaBase2 implements Function3 {
    /**
     * Multiplies every size and padding below, so a larger value enlarges the whole icon.
     */
    public final float scale;
    public final boolean visible;
    public final long tint;

    public AnimatedDropdownIcon(float scale, boolean visible, long tint) {
        super(3);
        this.scale = scale;
        this.visible = visible;
        this.tint = tint;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        Modifier.Companion companion = ModifierCompanion.INSTANCE;
        float factor = this.scale;
        // The bottom padding of 3 and the square size of 28 both scale with factor, so scale 2
        // gives a padding of 6 and a box of 56.
        Modifier clipped = Intrinsics.clip(SizeModifiers.size(PaddingModifiers.padding(companion, 0.0F, 0.0F, 0.0F, 3.0f * factor, 7), 28.0f * factor), ClipShapes.DEFAULT);
        boolean active = this.visible;
        // When active, the box uses the accent color at 0.68 alpha; otherwise it uses the base
        // color at 0.24 alpha.
        Modifier background = FoundationModifiers.background(clipped, ColorValues.withAlpha(active ? 0.68f : 0.24f, active ? ColorValues.ACCENT_COLOR : ColorValues.BASE_COLOR), BackgroundShapes.DEFAULT);
        Alignment alignment = Alignments.DEFAULT;
        // These groups and the node started below remain open until the closing call at the end of
        // invoke, so every step in between must run in order.
        composer.startReplaceableGroup(733328855);
        MeasurePolicy policy = BoxLayouts.rememberPolicy(alignment, false, composer);
        composer.startReplaceableGroup(-1323940314);
        int keyHash = composer.compoundKeyHash;
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        UiNode.COMPANION.getClass();
        Function0 factory = UiNodeOps.CONSTRUCTOR;
        Function3 content = BundleMatcher.materializerOf(background);
        // Node creation needs an Applier here; if the report helper returns instead of throwing,
        // throw null still aborts the call.
        if (!(composer.applier instanceof Applier)) {
            StringDecoder.reportInvalidApplier();
            throw null;
        }
        composer.startReusableNode();
        // On first composition a node is created from the factory; on recomposition the existing
        // node is reused.
        if (composer.inserting) {
            composer.createNode(factory);
        } else {
            composer.useNode();
        }
        NodeUpdater.set(policy, composer, UiNodeOps.SET_POLICY);
        NodeUpdater.set(localMap, composer, UiNodeOps.SET_LOCALS);
        Function2 setKeyHash = UiNodeOps.SET_KEY_HASH;
        // The key hash is written only when inserting or when the remembered value differs, which
        // avoids redundant updates on recomposition.
        if (composer.inserting || !Intrinsics.areEqual(composer.rememberedValue(), Integer.valueOf(keyHash))) {
            ComposerOps.applyKeyHash(keyHash, composer, keyHash, setKeyHash);
        }
        ComposerOps.invokeMaterializer(0, content, new SkippableUpdater(composer), composer, 2058660585);
        // The arrow icon is built once and cached
        ImageVector icon = Dispatcher2.keyboardArrowDownIcon;
        if (icon == null) {
            VectorBuilder builder = new VectorBuilder(false, "Filled.KeyboardArrowDown");
            int fillType = PathDefaults.FILL_TYPE;
            SolidBrush brush = new SolidBrush(ColorValues.BASE_COLOR);
            ArrayList list = new ArrayList(32);
            // Traces the arrow outline from (7.41,8.59) to the inner tip (12,13.17), up to
            // (16.59,8.59), to (18,10), down to the outer tip (12,16), up to (6,10), and back to
            // the start.
            list.add(new PathNode.MoveTo(7.41f, 8.59f));
            list.add(new PathNode.LineTo(12.0f, 13.17f));
            list.add(new PathNode.RelativeLineTo(4.59f, -4.58f));
            list.add(new PathNode.LineTo(18.0f, 10.0f));
            list.add(new PathNode.RelativeLineTo(-6.0f, 6.0f));
            list.add(new PathNode.RelativeLineTo(-6.0f, -6.0f));
            list.add(new PathNode.RelativeLineTo(1.41f, -1.41f));
            list.add(PathNode.Close.INSTANCE);
            VectorBuilder.addPath(builder, list, brush);
            icon = builder.build();
            Dispatcher2.keyboardArrowDownIcon = icon;
        }
        // The tint is drawn at 0.48 alpha, and the icon size of 22 scales with factor, for example
        // to 44 at scale 2.
        long tintColor = ColorValues.withAlpha(0.48f, this.tint);
        IconRenderer.draw(icon, null, SizeModifiers.size(companion, 22.0f * factor), tintColor, composer, 48, 0);
        GroupEnds.endBox(composer, false, true, false, false);
        return Unit.INSTANCE;
    }
}
