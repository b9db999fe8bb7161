package app.ui;

/**
 * Adds nothing to JobNode; exists as a distinct named type.
 */
public abstract class BaseOverlay extends kotlinx.coroutines.JobNode {
}
