/*
 * Reads a platform BackEvent's touch position, progress and swipe edge through one shared
 * instance; callers need API 34.
 */
package app.ui;

import android.window.BackEvent;

/**
 * Reads the fields of a platform BackEvent (API 34).
 */
public final class BackEventApi {
    public static final BackEventApi INSTANCE = new BackEventApi();

    private BackEventApi() {
    }

    public final float getTouchX(BackEvent backEvent) {
        return backEvent.getTouchX();
    }

    public final float getTouchY(BackEvent backEvent) {
        return backEvent.getTouchY();
    }

    /**
     * Progress runs from 0 to 1 over the gesture.
     */
    public final float getProgress(BackEvent backEvent) {
        return backEvent.getProgress();
    }

    public final int getSwipeEdge(BackEvent backEvent) {
        return backEvent.getSwipeEdge();
    }
}
