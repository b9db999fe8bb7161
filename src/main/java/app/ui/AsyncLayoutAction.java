/*
 * A no-argument callback that carries a layout request through an asynchronous step. In mode 0 it
 * looks up the child node for the scope's current index under the held node. If there is no child,
 * it applies the layout through the owner. Otherwise it passes the child to the callback's
 * schedule method, along with a new mode-0 action built from that child, so the lookup runs again
 * starting from the child. Any other mode looks up the child and applies the layout at once,
 * passing the fraction.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class AsyncLayoutAction extends LambdaBase2 implements Function0 {

    /**
     * Chooses the branch in invoke: 0 looks up and schedules, and any other value applies
     * immediately.
     */
    public final int stateIndex;

    public final LayoutOwner owner;

    public final Modifier.Node node;

    public final ItemScope scope;

    public final long timeNanos;

    public final LayoutCallback callback;

    public final boolean animated;

    public final boolean immediate;

    public final float fraction;

    public AsyncLayoutAction(LayoutOwner layoutOwner, Modifier.Node layoutNode, ItemScope scope, long timeNanos, LayoutCallback layoutCallback, boolean animated, boolean immediate, float fraction, int stateIndex) {
        super(0);
        this.stateIndex = stateIndex;
        this.owner = layoutOwner;
        this.node = layoutNode;
        this.scope = scope;
        this.timeNanos = timeNanos;
        this.callback = layoutCallback;
        this.animated = animated;
        this.immediate = immediate;
        this.fraction = fraction;
    }

    @Override
    public Object invoke() {
        switch (stateIndex) {
            case 0:
                int index = scope.index();
                Modifier.Node child = NodeChain.findNode(node, index);
                if (child == null) {
                    owner.applyLayout(scope, timeNanos, callback, animated, immediate);
                } else {
                    LayoutOwner layoutOwner = owner;
                    // Throws NullPointerException if the owner is null, so nothing is scheduled
                    // with a null owner.
                    layoutOwner.getClass();
                    // The new action copies every argument except the node, which becomes the
                    // child, so its own lookup starts from there.
                    callback.schedule(child, fraction, immediate, new AsyncLayoutAction(layoutOwner, child, scope, timeNanos, callback, animated, immediate, fraction, 0));
                }
                return Unit.INSTANCE;
            default:
                int index2 = scope.index();
                Modifier.Node child2 = NodeChain.findNode(node, index2);
                owner.applyLayoutImmediate(child2, scope, timeNanos, callback, animated, immediate, fraction);
                return Unit.INSTANCE;
        }
    }
}
