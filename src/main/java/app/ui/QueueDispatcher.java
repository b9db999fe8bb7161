/*
 * Coroutine dispatcher backed by its own CoroutineScheduler, sized by the constructor arguments.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.ExecutorCoroutineDispatcher;
import kotlinx.coroutines.scheduling.CoroutineScheduler;
import kotlinx.coroutines.scheduling.TasksKt;

public abstract class QueueDispatcher extends ExecutorCoroutineDispatcher {
    public final CoroutineScheduler scheduler;

    public QueueDispatcher(int corePoolSize, int maxPoolSize, long idleTimeout, String name) {
        this.scheduler = new CoroutineScheduler(corePoolSize, maxPoolSize, idleTimeout, name);
    }

    @Override
    public final void dispatch(CoroutineContext context, Runnable runnable) {
        // The coroutine context is ignored and every task runs as non-blocking work. dispatchYield
        // differs only by passing true as the tail-dispatch flag.
        this.scheduler.dispatch(runnable, TasksKt.NonBlockingContext, false);
    }

    @Override
    public final void dispatchYield(CoroutineContext context, Runnable runnable) {
        this.scheduler.dispatch(runnable, TasksKt.NonBlockingContext, true);
    }
}
