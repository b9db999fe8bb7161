/*
 * Reads the raw screen position of pointer i from a MotionEvent and packs X and Y into one long
 * through ErrorReporter.offset.
 */
package app.ui;

import android.view.MotionEvent;

public final class TouchPositionHelper {
    public static final TouchPositionHelper INSTANCE = new TouchPositionHelper();

    public final long rawPosition(MotionEvent motionEvent, int i) {
        return ErrorReporter.offset(motionEvent.getRawX(i), motionEvent.getRawY(i));
    }
}
