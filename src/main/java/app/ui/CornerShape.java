package app.ui;

import androidx.compose.foundation.shape.CornerBasedShape;
import androidx.compose.foundation.shape.CornerSize;

/**
 * CornerBasedShape.copy as the minifier outlined it: copy(shape, topStart, bottomEnd, bottomStart,
 * mask), where topEnd is always kept and a set mask bit (1 topStart, 2 topEnd, 4 bottomEnd, 8
 * bottomStart) keeps that corner of the shape.
 */
public final class CornerShape {
    private CornerShape() {
    }

    /**
     * Example: mask 13 (1|4|8) keeps every corner of shape, giving an equal copy; mask 0 takes all
     * three given sizes. Bit 2 changes nothing.
     */
    public static CornerBasedShape copy(CornerBasedShape shape, CornerSize topStart, CornerSize bottomEnd, CornerSize bottomStart, int mask) {
        return shape.copy(
                (mask & 1) != 0 ? shape.getTopStart() : topStart,
                shape.getTopEnd(),
                (mask & 4) != 0 ? shape.getBottomEnd() : bottomEnd,
                (mask & 8) != 0 ? shape.getBottomStart() : bottomStart);
    }
}
