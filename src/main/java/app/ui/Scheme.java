package app.ui;

/**
 * The scheme a SchemeSource is evaluated against; DEFAULT is the shared one.
 */
public class Scheme {
    /**
     * Scheme has no equals of its own, so matching DEFAULT means comparing by reference.
     */
    public static final Scheme DEFAULT = new Scheme();
}
