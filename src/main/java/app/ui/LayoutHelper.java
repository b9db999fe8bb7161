package app.ui;

/** The LayoutCompat object that the ellipsis-padding helpers load (its value is not used). */
public final class LayoutHelper {
    /**
     * Reading INSTANCE makes the JVM load and initialise LayoutCompat.
     */
    public static final Object instance = androidx.compose.ui.text.android.LayoutCompat.INSTANCE;

    private LayoutHelper() {
    }
}
