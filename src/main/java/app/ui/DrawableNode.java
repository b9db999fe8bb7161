package app.ui;

/**
 * Joins CoroutineScope and LayoutHost and declares no members of its own.
 */
public interface DrawableNode extends CoroutineScope, LayoutHost {
}
