/*
 * A Runnable that invokes a Function0 once for every kind. Kinds 1 and 2 first pass the callback
 * to Guards.checkParamNotNull, while kind 0 and any other value invoke it directly. The callback's
 * result is discarded.
 */
package app.ui;

import kotlin.jvm.functions.Function0;

public final class TaskRunner implements Runnable {
    public final int kind;
    public final Function0 callback;

    public TaskRunner(Function0 boolCallback, int kind) {
        this.kind = kind;
        this.callback = boolCallback;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                this.callback.invoke();
                return;
            case 1: {
                Function0 callback = this.callback;
                Guards.checkParamNotNull(callback, "$tmp0");
                callback.invoke();
                return;
            }
            case 2: {
                Function0 callback2 = this.callback;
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
