package app.ui;

import android.os.Handler;
import android.view.Choreographer;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Dispatcher of the UI thread that runs its tasks from a handler post or from the next frame,
 * whichever comes first (the app's copy of Compose's AndroidUiDispatcher, whose state is private).
 * FrameCallbackDispatcher is the callback it posts to both.
 */
public final class UiFrameDispatcher extends CoroutineDispatcher {
    public final Choreographer choreographer;
    public final Handler handler;
    public final Object lock = new Object();
    public final ArrayDeque pending = new ArrayDeque();
    public List frameCallbacks = new ArrayList();
    public List spareFrameCallbacks = new ArrayList();
    public boolean dispatchScheduled;
    public boolean frameScheduled;
    public final FrameCallbackDispatcher dispatchCallback = new FrameCallbackDispatcher(this);

    public UiFrameDispatcher(Choreographer choreographer, Handler handler) {
        this.choreographer = choreographer;
        this.handler = handler;
    }

    /**
     * Runs the queued tasks until the queue stays empty; tasks queued meanwhile run in the same
     * pass.
     */
    public static void dispatchPending(UiFrameDispatcher dispatcher) {
        while (true) {
            Runnable task;
            synchronized (dispatcher.lock) {
                // Tasks are polled one at a time under the lock but run outside it, so a running
                // task can dispatch more without blocking.
                task = (Runnable) dispatcher.pending.pollFirst();
                if (task == null) {
                    // Cleared under the same lock that dispatch checks, so a task added after this
                    // point sees false and schedules a new pass.
                    dispatcher.dispatchScheduled = false;
                    return;
                }
            }
            task.run();
        }
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable block) {
        synchronized (this.lock) {
            this.pending.addLast(block);
            if (!this.dispatchScheduled) {
                this.dispatchScheduled = true;
                // The task is posted to both the handler and the choreographer. Whichever fires
                // first drains the queue, and the later one finds it empty.
                this.handler.post(this.dispatchCallback);
                // While frameScheduled is set, no second frame callback is posted.
                if (!this.frameScheduled) {
                    this.frameScheduled = true;
                    this.choreographer.postFrameCallback(this.dispatchCallback);
                }
            }
        }
    }
}
