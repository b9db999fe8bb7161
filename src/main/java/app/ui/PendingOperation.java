package app.ui;

/**
 * A fragment's pending container change. finalState: 1 removed, 2 visible, 3 gone, 4 invisible.
 */
public class PendingOperation {
    /**
     * 1 drops the fragment; 2 to 4 are the visibilities it ends with.
     */
    public final int finalState;
    public final FragmentNode fragment;

    public PendingOperation(int finalState, FragmentNode fragment) {
        this.finalState = finalState;
        this.fragment = fragment;
    }
}
