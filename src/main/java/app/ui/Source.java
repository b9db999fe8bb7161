package app.ui;

/**
 * Produces a value under a given scheme.
 */
public interface Source {
    Object evaluate(Scheme scheme);
}
