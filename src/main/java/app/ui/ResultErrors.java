package app.ui;

import kotlin.Result;

/**
 * Result.exceptionOrNull() for the boxed results the decompiled code keeps in Object variables (a
 * value, or Kotlin's Result.Failure made by ResultKt.createFailure). Java cannot name the stdlib's
 * exceptionOrNull-impl, so this reads the failure the same way.
 */
public final class ResultErrors {
    private ResultErrors() {
    }

    /** The failure's exception, or null for a successful value. */
    public static Throwable exceptionOrNull(Object result) {
        // Any object that is not a Result.Failure, null included, counts as a success and gives
        // null.
        return result instanceof Result.Failure ? ((Result.Failure) result).exception : null;
    }

    /** exceptionOrNull, under another of its names. */
    public static Throwable errorOf(Object result) {
        // Gives the same answer as exceptionOrNull for every input.
        return exceptionOrNull(result);
    }
}
