package app.ui;

import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

/**
 * AnimatedVisibility for Java callers. Each member is the
 * real composable with the same parameters, changed flags and default mask; it takes the app's
 * Composer adapter and hands the real composer on, and the content slot is wrapped so that a
 * project lambda gets the adapter.
 */
public final class AnimatedVisibilities {
    private AnimatedVisibilities() {
    }

    /** ColumnScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    public static void inColumn(ColumnScope scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        // changed and defaults are passed on unchanged. They must be encoded for the real
        // composable's parameters, with the receiver scope in the first slot, and a set default
        // bit means that argument is ignored.
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, Composer.forRuntime(content), composer.real, changed, defaults);
    }

    /** RowScope.AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    public static void inRow(RowScope scope, boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        AnimatedVisibilityKt.AnimatedVisibility(scope, visible, modifier, enter, exit, label, Composer.forRuntime(content), composer.real, changed, defaults);
    }

    /** AnimatedVisibility(visible, modifier, enter, exit, label, content) */
    public static void animatedVisibility(boolean visible, Modifier modifier, EnterTransition enter, ExitTransition exit, String label, Function3 content, Composer composer, int changed, int defaults) {
        // Without a receiver, the first slot of changed and defaults belongs to visible.
        AnimatedVisibilityKt.AnimatedVisibility(visible, modifier, enter, exit, label, Composer.forRuntime(content), composer.real, changed, defaults);
    }

    /** AnimatedVisibilityImpl(transition, visible, modifier, enter, exit, content): the restart target. */
    public static void animatedVisibilityImpl(Transition transition, Function1 visible, Modifier modifier, EnterTransition enter, ExitTransition exit, Function3 content, Composer composer, int changed) {
        // This form takes no defaults mask, so every argument must be given. visible maps the
        // transition's state to whether the content shows.
        AnimatedVisibilityKt.AnimatedVisibilityImpl(transition, visible, modifier, enter, exit, Composer.forRuntime(content), composer.real, changed);
    }
}
