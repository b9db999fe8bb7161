package app.ui;

/**
 * Optional argument check: tells whether an argument was supplied.
 */
public final class ArgumentGuard {
    private ArgumentGuard() {
    }

    public static boolean verify(Object argument) {
        // Only null counts as missing; an empty string or zero passes.
        return argument != null;
    }
}
