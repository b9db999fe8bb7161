package app.ui;

/**
 * The bounds object a bounds animation keeps alive through its listener while it runs.
 */
public final class ViewBounds {
}
