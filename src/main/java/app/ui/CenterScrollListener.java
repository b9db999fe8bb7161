package app.ui;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Scroll listener of a CenterSnapHelper: once a scroll that moved the list comes to rest, it runs
 * the helper's snap to the centre.
 */
public final class CenterScrollListener extends RecyclerView.OnScrollListener {
    public final Runnable snapToCenter;
    public boolean scrolled;

    public CenterScrollListener(Runnable snapToCenter) {
        this.snapToCenter = snapToCenter;
    }

    @Override
    public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // A settle without movement never snaps.
        if (newState == RecyclerView.SCROLL_STATE_IDLE && this.scrolled) {
            // The flag is cleared before the snap runs, so any scroll the snap itself causes
            // counts as a new one.
            this.scrolled = false;
            this.snapToCenter.run();
        }
    }

    @Override
    public final void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // RecyclerView also reports onScrolled(0, 0), for example after a layout change; that does
        // not count as movement.
        if (dx != 0 || dy != 0) {
            this.scrolled = true;
        }
    }
}
