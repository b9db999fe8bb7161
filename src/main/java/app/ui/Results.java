package app.ui;

import kotlin.Result;

/**
 * Reads a boxed kotlin.Result value.
 */
public final class Results {
    private Results() {
    }

    /** The failure's exception, or null when the value is a success. */
    public static Throwable exceptionOrNull(Object result) {
        // null or any value that is not a Failure gives null.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }
}
