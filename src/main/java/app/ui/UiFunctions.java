package app.ui;

/** The drop-down arrow, with the argument order of its restart lambda (DropdownIconPreview). */
public final class UiFunctions {
    private UiFunctions() {
    }

    /** RadioScreenParts.dropdownIcon: down while closed, up while expanded. */
    public static void dropdownIcon(float scale, boolean expanded, Composer composer, int changed) {
        // Passing 0 instead of changed makes the callee compare every argument itself rather than
        // trust the caller's flags.
        RadioScreenParts.dropdownIcon(scale, expanded, composer.real, 0);
    }
}
