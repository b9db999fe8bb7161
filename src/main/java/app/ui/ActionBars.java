package app.ui;

import androidx.compose.foundation.layout.RowScope;
import kotlin.jvm.functions.Function0;

/**
 * Button rows and bars of the main screen's cards, with the argument order of the decompiled
 * calls (composer and flag words among the arguments); each forwards to the composable that draws
 * it.
 */
public final class ActionBars {
    private ActionBars() {
    }

    /**
     * One equal-width button of a card's button row (ActivationParts.CardActionButton): label,
     * onClick, highlighted raises the tint, emphasized draws it in the primary colour. The changed
     * and default words of the call describe the original parameter layout, so the body is
     * composed without them.
     */
    public static void actionButton(float scale, int changed, int defaults, String label, Composer composer, Function0 onClick, RowScope rowScope, boolean highlighted, boolean emphasized) {
        ActivationParts.CardActionButton(rowScope, scale, label, onClick, highlighted, emphasized, composer.real, 0);
    }
}
