package app.ui;

import kotlin.ResultKt;

/**
 * Static helpers the minifier merged under one name; each delegates to the library it stands for.
 */
public final class ErrorReporter {
    private ErrorReporter() {
    }

    /** Kotlin's createFailure: the failure value a Result holds for th. */
    public static Object failure(Throwable th) {
        return ResultKt.createFailure(th);
    }
}
