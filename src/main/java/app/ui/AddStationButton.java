/*
 * Composable content, run inside an AnimatedVisibility scope, that emits a square clickable box
 * sized by width with an add icon centred in it. It keeps one MutableInteractionSource in the slot
 * table and passes it, with onClick, to the clickable modifier. It then emits the Box layout node
 * directly. The icon's tint depends on enabled, and its graphics-layer block is a SelectLambda
 * cached per value of selected.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.Applier;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.MeasurePolicy;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.foundation.interaction.MutableInteractionSource;

public final class AddStationButton extends LambdaBase2 implements Function3 {
    /**
     * Side length of the clickable box; the icon is sized by height instead.
     */
    public final float width;
    public final Function0 onClick;
    public final boolean enabled;
    /**
     * Tint used for the icon only when enabled is false.
     */
    public final long disabledColor;
    public final float height;
    public final boolean selected;

    public AddStationButton(float width, Function0 boolCallback, boolean enabled, long disabledColor, float height, boolean selected) {
        super(3);
        this.width = width;
        this.onClick = boolCallback;
        this.enabled = enabled;
        this.disabledColor = disabledColor;
        this.height = height;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        AnimatedVisibilityScope animatedVisibilityScope = (AnimatedVisibilityScope) obj;
        Composer composer = (Composer) obj2;
        ((Number) obj3).intValue();
        Intrinsics.checkNotNullParameter(animatedVisibilityScope, "$this$AnimatedVisibility");
        Modifier.Companion modifierCompanion = ModifierCompanion.INSTANCE;
        Modifier boxSize = SizeModifiers.size(modifierCompanion, this.width);
        composer.startGroup(-1772297630);
        // The interaction source stored in this slot is reused. Only when the slot is still EMPTY,
        // as on first composition, is one obtained from rememberState, so press state survives
        // recomposition.
        Object nextSlot = composer.nextSlot();
        Object empty = ComposerEmpty.EMPTY;
        MutableInteractionSource val = (MutableInteractionSource) (nextSlot == empty ? ComposerOps.rememberState(composer) : nextSlot);
        composer.endGroup(false);
        Modifier clickable = FoundationModifiers.clickable(boxSize, val, null, false, null, this.onClick, 28);
        Alignment boxAlignment = AlignmentFactory.center;
        composer.startGroup(733328855);
        MeasurePolicy boxMeasurePolicy = BoxMeasurePolicy.rememberBoxPolicy(boxAlignment, false, composer);
        composer.startGroup(-1323940314);
        int keyHash = composer.compoundKeyHash;
        CompositionLocalMap locals = composer.currentApplierScope();
        ComposeNodes.constructor.getClass();
        Function0 defaultValueFactory = ComposeNodeFactory.create;
        Function3 content = BundleMatcher.materializerOf(clickable);
        // Node emission goes ahead only if the composer's applier is an Applier; otherwise
        // invalidApplier is called and the method throws.
        if (!(composer.applier instanceof Applier)) {
            StringDecoder.invalidApplier();
            throw null;
        }
        composer.startNode();
        // While inserting, a fresh node comes from ComposeNodeFactory.create; on recomposition the
        // node already at this position is reused.
        if (composer.inserting) {
            composer.createNode(defaultValueFactory);
        } else {
            composer.useNode();
        }
        ComposerSetter.set(boxMeasurePolicy, composer, ComposeNodeFactory.setMeasurePolicy);
        ComposerSetter.set(locals, composer, ComposeNodeFactory.setLocals);
        Function2 composeNodeUpdater = ComposeNodeFactory.setKeyHash;
        // The key hash is written only on insertion or when the stored slot holds a different
        // value, so an unchanged node is not updated again.
        if (composer.inserting || !Intrinsics.areEqual(composer.nextSlot(), keyHash)) {
            ComposerOps.updateKeyHash(keyHash, composer, keyHash, composeNodeUpdater);
        }
        content.invoke(new SkippableUpdater(composer), composer, 0);
        composer.startGroup(2058660585);
        ImageVector icon = StringDecoder.addIcon();
        // Enabled picks a fixed colour built from a constant; disabled falls back to
        // disabledColor.
        long color = this.enabled ? ColorFactory.color(4280640491L) : this.disabledColor;
        Modifier iconSize = SizeModifiers.size(modifierCompanion, this.height);
        composer.startGroup(-1205234673);
        boolean z = this.selected;
        // The SelectLambda is rebuilt only when selected differs from its last recorded value or
        // the slot is empty. For example, true then true reuses the cached block, while true then
        // false replaces it through updateValue.
        boolean changed = composer.changed(z);
        Object cached = composer.nextSlot();
        if (changed || cached == empty) {
            cached = new SelectLambda(z);
            composer.updateValue(cached);
        }
        Function1 graphicsBlock = (Function1) cached;
        composer.endGroup(false);
        // The icon is sized by height, not width, and its graphics layer runs the cached block.
        IconPainter.draw(icon, "Добавить станцию", GraphicsLayers.graphicsLayer(iconSize, graphicsBlock), color, composer, 48, 0);
        CardHelper.endGroups(composer, false, true, false, false);
        return Unit.INSTANCE;
    }
}
