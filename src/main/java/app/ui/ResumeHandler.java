/*
 * Completion handler that waits for a coroutine's children one at a time before finishing the
 * coroutine. When the watched child completes, resume walks to the next child and registers a new
 * handler on it. A registration that returns NonDisposableHandle is treated as no wait, and the
 * next child is tried. When no child remains, the coroutine state is finalized with the stored key
 * and value, and afterCompletion runs.
 */
package app.ui;

import kotlin.Unit;
import kotlinx.coroutines.ChildHandleNode;
import kotlinx.coroutines.NonDisposableHandle;

public final class ResumeHandler extends AbstractResumeHandler {
    public final Coroutine owner;
    public final Object key;
    public final ChildHandleNode node;

    public ResumeHandler(Coroutine key2, Object key22, ChildHandleNode node, Object value) {
        this.owner = key2;
        this.key = key22;
        this.node = node;
        this.value = value;
    }

    public final Object value;

    @Override
    public final void resume(Throwable th) {
        Coroutine coroutine = this.owner;
        coroutine.getClass();
        ChildHandleNode next = Coroutine.nextChild(this.node);
        Object key2 = this.key;
        Object obj = this.value;
        if (next != null) {
            do {
                // Returning after a successful registration leaves the rest of the walk to the new
                // handler, so the chain keeps only one pending handler at a time.
                if (next.childJob.invokeOnCompletion(false, false, new ResumeHandler(coroutine, key2, next, obj)) != NonDisposableHandle.INSTANCE) {
                    return;
                } else {
                    next = Coroutine.nextChild(next);
                }
            } while (next != null);
        }
        coroutine.afterCompletion(coroutine.finalizeState(key2, obj));
    }

    @Override
    public final Object invoke(Object obj) {
        resume((Throwable) obj);
        return Unit.INSTANCE;
    }
}
