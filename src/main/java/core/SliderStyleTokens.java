package core;

import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.material3.tokens.ShapeKeyTokens;
import androidx.compose.material3.tokens.SliderTokens;

/**
 * material3's SliderTokens as the slider code reads them: colour and shape key tokens as their
 * 1-based position (SchemeColors.fromToken, ShapeResolver.resolve), sizes as raw Dp floats.
 */
public final class SliderStyleTokens {
    private SliderStyleTokens() {
    }

    /**
     * A position is the ordinal plus 1, which matches the token - 1 lookup in SchemeColors and
     * ShapeResolver. The enum order on both sides has to stay the same.
     */
    public static final int handleShapeToken = position(SliderTokens.INSTANCE.getHandleShape());
    /** SliderTokens.StateLayerSize, 40 dp. */
    public static final float stateLayerSize = 40.0f;
    public static final int thumbColorToken = position(SliderTokens.INSTANCE.getHandleColor());
    public static final int activeTickColorToken = position(SliderTokens.INSTANCE.getTickMarksActiveContainerColor());
    public static final int inactiveTrackColorToken = position(SliderTokens.INSTANCE.getInactiveTrackColor());
    public static final int inactiveTickColorToken = position(SliderTokens.INSTANCE.getTickMarksInactiveContainerColor());
    public static final int disabledTickColorToken = position(SliderTokens.INSTANCE.getTickMarksDisabledContainerColor());
    public static final int disabledInactiveTrackColorToken = position(SliderTokens.INSTANCE.getDisabledInactiveTrackColor());

    /**
     * Ordinals start at 0, so a position is never 0.
     */
    private static int position(ColorSchemeKeyTokens token) {
        return token.ordinal() + 1;
    }

    private static int position(ShapeKeyTokens token) {
        return token.ordinal() + 1;
    }
}
