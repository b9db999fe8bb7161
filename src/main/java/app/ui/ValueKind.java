package app.ui;

/**
 * The kind of value a ValueAnnotation marks.
 */
public enum ValueKind {
}
