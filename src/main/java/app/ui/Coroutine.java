package app.ui;

import kotlinx.coroutines.ChildHandleNode;
import kotlinx.coroutines.JobSupport;
import kotlinx.coroutines.NodeList;
import kotlinx.coroutines.internal.LockFreeLinkedListNode;

/**
 * A job that finishes only after its children: ResumeHandler walks the child nodes with
 * nextChild, then finalizeState turns the finishing state and the proposed update into the final
 * state, which afterCompletion receives.
 */
public abstract class Coroutine extends JobSupport {
    protected Coroutine(boolean active) {
        super(active);
    }

    /** The next child handle after node in the job's node list, or null at the list's end. */
    public static ChildHandleNode nextChild(LockFreeLinkedListNode node) {
        // A removed node's next link may be stale, so step back to a live node before walking
        // forward.
        LockFreeLinkedListNode cur = node;
        while (cur.isRemoved()) {
            cur = cur.getPrevNode();
        }
        while (true) {
            // Removed nodes are skipped, and the first live ChildHandleNode is the answer.
            cur = cur.getNextNode();
            if (cur.isRemoved()) {
                continue;
            }
            if (cur instanceof ChildHandleNode) {
                return (ChildHandleNode) cur;
            }
            // The NodeList is the list head, so reaching it means the walk wrapped past the last
            // node with no child left.
            if (cur instanceof NodeList) {
                return null;
            }
        }
    }

    public abstract Object finalizeState(Object finishing, Object proposedUpdate);

    @Override
    public void afterCompletion(Object state) {
        // Overridable hook; it only forwards to JobSupport and adds nothing.
        super.afterCompletion(state);
    }
}
