package app.ui;

/**
 * Base of the holders that expose what they hold through accessors.
 */
public interface HolderBase {
}
