/*
 * A CancellationException whose message names the waited milliseconds; 500 gives "Timed out
 * waiting for 500 ms".
 */
package app.ui;

import java.util.concurrent.CancellationException;

public final class TimeoutCancellationException extends CancellationException {
    public TimeoutCancellationException(long j) {
        super("Timed out waiting for " + j + " ms");
    }

    @Override // java.lang.Throwable
    public final Throwable fillInStackTrace() {
        // No stack is captured, and getStackTrace returns an empty array.
        setStackTrace(new StackTraceElement[0]);
        return this;
    }
}
