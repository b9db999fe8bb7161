package core;

import androidx.compose.foundation.interaction.InteractionSource;
import androidx.compose.foundation.interaction.PressInteractionKt;
import androidx.compose.runtime.State;

import app.ui.Composer;

/** The interaction-state composables under the names the code calls. */
public final class InteractionStates {
    private InteractionStates() {
    }

    /** interactionSource.collectIsPressedAsState() */
    public static State<Boolean> collectPressed(InteractionSource interactionSource, Composer composer, int changed) {
        // composer.real is the runtime Composer. changed is passed through unchanged as the
        // caller's change flags.
        return PressInteractionKt.collectIsPressedAsState(interactionSource, composer.real, changed);
    }
}
