package app.ui;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Runs the tasks given to it one at a time, in order, on the wrapped executor: each task is
 * wrapped in BackgroundTask kind 1, which starts the next one when it ends.
 */
public final class SerialRunner implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor executor;
    private Runnable active;

    public SerialRunner(Executor executor) {
        this.executor = executor;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new BackgroundTask(this, 1, command));
        // Work starts only when nothing is running. Otherwise the task waits until the running one
        // calls scheduleNext.
        if (active == null) {
            scheduleNext();
        }
    }

    public synchronized void scheduleNext() {
        // poll returns null on an empty queue, which clears active so that the next execute starts
        // at once.
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
