package app.ui;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the name the minifier
 * gave them in some files.
 */
public final class Checks {
    private Checks() {
    }

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
