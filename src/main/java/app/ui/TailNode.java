package app.ui;

/**
 * Sentinel node that marks the tail of a node chain.
 */
public final class TailNode extends NodeBase {
    /**
     * True only between onEnter and onExit.
     */
    public boolean finished;

    @Override
    public final void onEnter() {
        this.finished = true;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }

    @Override
    public final void onExit() {
        this.finished = false;
    }
}
