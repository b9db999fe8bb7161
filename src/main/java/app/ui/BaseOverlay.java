package app.ui;

/**
 * Adds nothing to AbstractResumeHandler; exists as a distinct named type.
 */
public abstract class BaseOverlay extends AbstractResumeHandler {
}
