package app.ui;

/**
 * The default value of a composition local read with nothing provided: a new, empty state on every
 * read, so callers never share one.
 */
public final class DefaultState {
}
