/*
 * Thread that applies an Android process-level priority from inside run(), because the
 * one-argument setThreadPriority acts on the calling thread.
 */
package app.ui;

public final class PriorityThread extends Thread {

    public final int priority;

    public PriorityThread(Runnable runnable, String str, int priority) {
        super(runnable, str);
        this.priority = priority;
    }

    @Override
    public final void run() {
        android.os.Process.setThreadPriority(this.priority);
        super.run();
    }
}
