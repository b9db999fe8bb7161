package app.ui;

/**
 * A FocusRequestable that keeps a flag saying focus has been asked of it.
 */
public interface FocusView extends FocusRequestable {
    /**
     * true records that focus was asked; false clears the flag.
     */
    void setFocusRequested(boolean requested);
}
