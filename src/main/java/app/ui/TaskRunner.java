package app.ui;

/**
 * Runs the callback. Every kind invokes it, and kinds 1 and 2 first check that it is not null.
 */
public final class TaskRunner implements Runnable {
    public final int kind;
    public final BoolCallback callback;

    public TaskRunner(BoolCallback boolCallback, int i) {
        this.kind = i;
        this.callback = boolCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return;
            case 1: {
                BoolCallback callback = this.callback;
                Guards.checkParamNotNull(callback, "$tmp0");
                callback.invoke();
                return;
            }
            case 2: {
                BoolCallback callback2 = this.callback;
                Guards.checkParamNotNull(callback2, "$tmp0");
                callback2.invoke();
                return;
            }
            default:
                this.callback.invoke();
                return;
        }
    }
}
