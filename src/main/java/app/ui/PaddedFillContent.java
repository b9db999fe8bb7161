/*
 * Composable content for a full-width station label. If the composer allows it, the body is
 * skipped. Otherwise it scales the value read from color by widthFraction and height, and
 * remembers a callback built from the pressed and hovered states. It then draws the label through
 * ActionBars.drawStationLabel with padding scaled by spacing. The border width is 2 or 0,
 * depending on RadioLayout.isEnabled for the pressed state.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.Modifier;

public final class PaddedFillContent extends LambdaBase2 implements Function2 {

    public final String label;
    public final long color;
    public final float widthFraction;
    public final float height;
    public final boolean enabled;
    public final ElementKind style;
    public final MutableState pressedState;
    public final MutableState hoveredState;
    public final float spacing;

    public PaddedFillContent(String label, long color, float widthFraction, float height,
                             boolean enabled, ElementKind style, MutableState pressedState,
                             MutableState hoveredState, float spacing) {
        super(2);
        this.label = label;
        this.color = color;
        this.widthFraction = widthFraction;
        this.height = height;
        this.enabled = enabled;
        this.style = style;
        this.pressedState = pressedState;
        this.hoveredState = hoveredState;
        this.spacing = spacing;
    }

    @Override
    public Object invoke(Object a, Object b) {
        Composer composer = (Composer) a;
        // The body is skipped only when the changed bits masked with 0x0B equal 2 and the composer
        // reports that it is skipping.
        if ((((Number) b).intValue() & 0x0B) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The text size is scaled by widthFraction times height. With 20 sp, a fraction of 0.5
            // and a height of 0.8, the result is 8 sp.
            long tintForComposite = SizeMath.pack(TextUnits.value(color) * widthFraction * height, 4294967296L);
            // The replaceable group surrounds the remembered-value read and write; end(false)
            // closes it before the cached callback is used.
            composer.startReplaceableGroup(-1401253955);
            MutableState pressed = pressedState;
            boolean changed = composer.changed(pressed);
            MutableState hovered = hoveredState;
            boolean shouldUpdate = changed | composer.changed(hovered);
            Object field = composer.rememberedValue();
            // The callback is rebuilt only when either state object changed or nothing has been
            // stored yet; otherwise recomposition reuses the stored instance.
            if (shouldUpdate || field == ComposerEmpty.empty) {
                field = new SelectEditorTargetFunction(pressed, hovered, 5);
                composer.updateRememberedValue(field);
            }
            kotlin.reflect.KFunction callback = (kotlin.reflect.KFunction) field;
            composer.end(false);
            Function1 content = (Function1) callback;
            Modifier fillNode = SizeModifiers.FillMaxWidth;
            // The first padding value is 10 × spacing and the second is 0, so a spacing of 1.5
            // gives 15.
            Modifier modifier1 = ModifierUtils.withBorder(PaddingModifiers.padding(fillNode, 10f * spacing, 0f, 2), RadioLayout.isEnabled(pressed) ? 2f : 0f);
            ActionBars.drawStationLabel(label, tintForComposite, enabled, style, content, modifier1, composer, 0, 0);
        }
        return Unit.INSTANCE;
    }
}
