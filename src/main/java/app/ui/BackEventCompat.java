/*
 * Copies the touch position, progress and swipe edge of a platform BackEvent into final public
 * fields, so later code reads them without calling back into the event. The constructor reads all
 * four values once through the shared BackEventApi.INSTANCE, and toString lists them as text.
 */
package app.ui;

import android.window.BackEvent;

public final class BackEventCompat {
    public final float progress;
    public final int swipeEdge;
    public final float touchX;
    public final float touchY;

    /**
     * backEvent must be non-null: the check throws before any value is read, so no field is ever
     * left unset.
     */
    public BackEventCompat(BackEvent backEvent) {
        Intrinsics.checkNotNullParameter(backEvent, "backEvent");
        BackEventApi api = BackEventApi.INSTANCE;
        float d = api.getTouchX(backEvent);
        float e = api.getTouchY(backEvent);
        float b = api.getProgress(backEvent);
        int c = api.getSwipeEdge(backEvent);
        this.touchX = d;
        this.touchY = e;
        this.progress = b;
        this.swipeEdge = c;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("BackEventCompat{touchX=");
        sb.append(this.touchX);
        sb.append(", touchY=");
        sb.append(this.touchY);
        sb.append(", progress=");
        sb.append(this.progress);
        sb.append(", swipeEdge=");
        return TextJoin.closeWith(sb, this.swipeEdge, '}');
    }
}
