package app.ui;

/**
 * Runs work on a WorkScheduler built from the pool sizes, idle timeout and name given here.
 */
public abstract class QueueDispatcher extends BaseDispatcher {
    public final WorkScheduler scheduler;

    public QueueDispatcher(int corePoolSize, int maxPoolSize, long idleTimeout, String name) {
        this.scheduler = new WorkScheduler(corePoolSize, maxPoolSize, idleTimeout, name);
    }

    @Override
    public final void dispatch(ExecutionContext context, Runnable runnable) {
        // Plain dispatch passes false for the yield flag; only dispatchYield passes true.
        WorkScheduler.dispatchTask(this.scheduler, runnable, false, 6);
    }

    @Override
    public final void dispatchYield(ExecutionContext context, Runnable runnable) {
        WorkScheduler.dispatchTask(this.scheduler, runnable, true, 2);
    }
}
