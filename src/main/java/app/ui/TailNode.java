/*
 * Minimal Modifier.Node that only records its attach state and reports itself as <tail> in
 * toString.
 */
package app.ui;

import androidx.compose.ui.Modifier;

public final class TailNode extends Modifier.Node {
    /**
     * True only between onAttach and onDetach.
     */
    public boolean finished;

    @Override
    public final void onAttach() {
        this.finished = true;
    }

    @Override
    public final String toString() {
        return "<tail>";
    }

    @Override
    public final void onDetach() {
        this.finished = false;
    }
}
