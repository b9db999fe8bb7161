/*
 * A modifier formed from two modifiers, the outer action0 followed by the inner invokeWaiter. all
 * and any short-circuit over the two parts in that order, foldIn visits action0 first, and foldOut
 * visits invokeWaiter first. Equality and the hash both depend on both parts in order, so swapping
 * the parts gives a different modifier.
 */
package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;

public final class CombinedPredicate implements Modifier {
    public final Modifier action0;
    public final Modifier invokeWaiter;

    public CombinedPredicate(Modifier element, Modifier large) {
        this.action0 = element;
        this.invokeWaiter = large;
    }

    @Override
    public final boolean all(Function1 ho) {
        return this.action0.all(ho) && this.invokeWaiter.all(ho);
    }

    @Override
    public final boolean any(Function1 ho) {
        return this.action0.any(ho) || this.invokeWaiter.any(ho);
    }

    @Override
    public final Object foldIn(Object outer, Function2 inner) {
        // The result of folding action0 becomes the starting value for folding invokeWaiter, so
        // elements are combined from outer to inner.
        return this.invokeWaiter.foldIn(this.action0.foldIn(outer, inner), inner);
    }

    @Override
    public final Object foldOut(Object outer, Function2 inner) {
        return this.action0.foldOut(this.invokeWaiter.foldOut(outer, inner), inner);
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
        // The hash is the outer part's hash plus 31 times the inner part's hash, e.g. hashes 2 and
        // 3 give 2 + 93 = 95.
        return this.action0.hashCode() + (this.invokeWaiter.hashCode() * 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        // The elements are folded into a single string by ComposeNodeUpdater.joiner, and the
        // result is wrapped in square brackets.
        return CardHelper.appendTail(sb, (String) foldIn("", ComposeNodeUpdater.joiner), ']');
    }
}
