/*
 * An abstract checked exception with no members of its own, for subclasses to extend.
 */
package app.ui;

public abstract class RenderException extends Exception {
}
