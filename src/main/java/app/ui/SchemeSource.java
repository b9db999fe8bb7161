package app.ui;

/**
 * Produces a value under a given scheme.
 */
public interface SchemeSource {
    /**
     * The result type is left open, so callers cast it to what they expect.
     */
    Object evaluate(Scheme scheme);
}
