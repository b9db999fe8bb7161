package app.ui;

import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.ui.graphics.Shape;

/** The shape the decompiled code clips a round icon button with. */
public final class ClipShapes {
    /** CircleShape */
    public static final Shape DEFAULT = RoundedCornerShapeKt.getCircleShape();

    /**
     * Holds only the constant; the class is never instantiated.
     */
    private ClipShapes() {
    }
}
