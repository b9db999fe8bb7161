/*
 * Contract for an object that can request focus, plus a static helper that marks a FocusView as
 * focus-requested.
 */
package app.ui;

public interface FocusRequestable {

    static void applyFocus(FocusRequestable object) {
        // Any implementation that is not a FocusView makes this cast throw ClassCastException.
        FocusView focusView = (FocusView) object;
        focusView.setFocusRequested(true);
    }

    boolean requestFocus();
}
