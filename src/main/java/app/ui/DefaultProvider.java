package app.ui;

/**
 * The shared default provider; there is one instance.
 */
public final class DefaultProvider {
    public static final DefaultProvider INSTANCE = new DefaultProvider();

    /**
     * Private, so INSTANCE stays the one instance.
     */
    private DefaultProvider() {
    }
}
