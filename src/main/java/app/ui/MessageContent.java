package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;

/**
 * Content of the animated status message on the activation screen (the AnimatedVisibility scope
 * is its receiver). Variant 0 stands beside the header in the wide layout, right-aligned with a
 * gap before it; variant 1 stands under the header and takes the full width. size scales the gap
 * and the font, and the text is drawn in color at 90% alpha.
 */
public final class MessageContent extends LambdaBase2 implements Function3 {
    public final float size;
    public final int variant;
    public final long color;
    public final String text;

    public MessageContent(float size, int variant, long color, String text) {
        super(3);
        this.size = size;
        this.variant = variant;
        this.color = color;
        this.text = text;
    }

    @Override
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The receiver is not read, so only the bits of the lambda's own group decide skipping.
        if ((((Number) changedArg).intValue() & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return Unit.INSTANCE;
        }
        // Both layouts start from an empty modifier.
        Modifier.Companion base = ModifierCompanion.INSTANCE;
        float size = this.size;
        // The font is 12.5 times size, for example 15 at size 1.2.
        long textSize = TextUnits.pack(12.5F * size, 4294967296L);
        long textColor = ColorDefaults.withAlpha(0.9F, this.color);
        FontWeight weight = FontWeights.Medium;
        if (this.variant == 0) {
            // The gap before the text is 12 times size, for example 18 at size 1.5.
            Modifier gap = PaddingModifiers.padding(base, 12.0F * size, 0.0F, 0.0F, 0.0F);
            // Alignment 6 is End in MaterialComposables' textAlign numbering, so the text sits
            // right in the wide layout.
            TextComposable.Text(this.text, gap, textColor, textSize, null, weight, null, 0L, null, new TextAlignment(6), 0L, 2, false, 2, 0, null, null, composer, 196608, 3120, 120272);
        } else {
            // The gap above is 6 times size. fillMaxWidth gives the text the full width, so its
            // alignment spans the whole row.
            Modifier below = SizeModifiers.fillMaxWidth(PaddingModifiers.padding(base, 0.0F, 6.0F * size, 0.0F, 0.0F));
            // Alignment 5 is Start in the same numbering.
            TextComposable.Text(this.text, below, textColor, textSize, null, weight, null, 0L, null, new TextAlignment(5), 0L, 2, false, 3, 0, null, null, composer, 196608, 3120, 120272);
        }
        return Unit.INSTANCE;
    }
}
