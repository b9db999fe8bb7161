package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

/**
 * Pair of modifiers joined as one: both must match, and folding visits the first, then the second.
 */
public final class CombinedPredicate implements Modifier {
    public final Modifier action0;
    public final Modifier invokeWaiter;

    public CombinedPredicate(Modifier element, Modifier large) {
        this.action0 = element;
        this.invokeWaiter = large;
    }

    @Override
    public final boolean matches(Function1 ho) {
        return this.action0.matches(ho) && this.invokeWaiter.matches(ho);
    }

    @Override
    public final Object fold(Object outer, Function2 inner) {
        // Fold order matters: the result of the first element becomes the starting value for the
        // second.
        return this.invokeWaiter.fold(this.action0.fold(outer, inner), inner);
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof CombinedPredicate) {
            CombinedPredicate largeCombinedModifier = (CombinedPredicate) obj;
            if (Intrinsics.areEqual(this.action0, largeCombinedModifier.action0) && Intrinsics.areEqual(this.invokeWaiter, largeCombinedModifier.invokeWaiter)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Weighting the second hash by 31 makes swapped pairs hash differently in most cases.
        return this.action0.hashCode() + (this.invokeWaiter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        // Joins the element text produced by the fold and encloses it in square brackets.
        return CardHelper.appendAndBuild(sb, (String) fold("", ComposeNodeUpdater.joiner), ']');
    }
}
