package app.ui;

/**
 * Kotlin's parameter and equality checks (kotlin.jvm.internal.Intrinsics) under the name the
 * minifier gave them in some files.
 */
public final class Guards {
    private Guards() {
    }

    public static void checkParamNotNull(Object value, String paramName) {
        // Throws NullPointerException naming paramName when value is null.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }
}
