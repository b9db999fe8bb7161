package app.ui;

import androidx.core.util.Consumer;

/**
 * Hands a result to its consumer; posted to the thread that is to receive it.
 */
public final class MainThreadResult implements Runnable {
    public final int kind;
    public final Consumer receiver;
    public final Object result;
    public final boolean failed;

    public MainThreadResult(int kind, Consumer receiver, Object result, boolean failed) {
        this.kind = kind;
        this.receiver = receiver;
        this.result = result;
        this.failed = failed;
    }

    /**
     * The consumer receives only result. kind and failed are not passed to it.
     */
    @Override
    public void run() {
        receiver.accept(result);
    }
}
