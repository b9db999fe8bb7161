/*
 * Captures the arguments of one AnimatedVisibilities.animatedVisibilityImpl call so that a
 * composer can run the call again later. invoke treats its first argument as the Composer, ignores
 * the second, and passes the stored transition, callback, modifier, enter and exit transitions and
 * content lambda back in. Each field holds the constructor parameter it is assigned from, whatever
 * its name suggests.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.ui.Modifier;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.animation.core.Transition;

public final class AnimatedVisibilityUpdate extends LambdaBase2 implements Function2 {
    public final EnterTransition $content;
    public final Function3 $enter;
    public final int $layoutModifierScope;
    public final ExitTransition $modifier;
    public final Function1 $state;
    public final Modifier $transition;
    public final Transition $transitionState;

    public AnimatedVisibilityUpdate(Transition transitionState, Function1 valueCallback, Modifier modifier2, EnterTransition content, ExitTransition modifier, Function3 composeFunction3, int changed) {
        super(2);
        this.$transitionState = transitionState;
        this.$state = valueCallback;
        this.$transition = modifier2;
        this.$content = content;
        this.$modifier = modifier;
        this.$enter = composeFunction3;
        this.$layoutModifierScope = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Before the call, the stored flags are ORed with 1 and passed through
        // BundleMatcher.updateFlags.
        AnimatedVisibilities.animatedVisibilityImpl(this.$transitionState, this.$state, this.$transition, this.$content, this.$modifier, this.$enter, (Composer) obj, BundleMatcher.updateFlags(this.$layoutModifierScope | 1));
        return Unit.INSTANCE;
    }
}
