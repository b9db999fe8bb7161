/*
 * Value holder for border drawing: an image bitmap, its canvas and draw scope, plus a mutable
 * borderPath of type Marker. Equality, hashing and toString all cover the same four fields in the
 * same order, so a field added to one of them must be added to all three to keep them consistent.
 */
package app.ui;

import androidx.compose.ui.graphics.Canvas;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.drawscope.CanvasDrawScope;

public final class BorderCache {
    public final ImageBitmap imageBitmap = null;
    public final Canvas canvas = null;
    public final CanvasDrawScope canvasDrawScope = null;
    /**
     * borderPath is the only non-final field; reassigning it changes both equals and hashCode, so
     * an instance held as a hash key must not have it changed.
     */
    public Marker borderPath = null;

    @Override
    public final boolean equals(Object o) {
        boolean result = true;
        if (this == o) {
            return true;
        }
        boolean isBorderCache = o instanceof BorderCache;
        if (!isBorderCache) {
            return false;
        }
        // The instanceof check above guarantees this cast succeeds; each field is then compared
        // with Intrinsics.areEqual, which treats two nulls as equal.
        BorderCache that = (BorderCache) o;
        if (!Intrinsics.areEqual(this.imageBitmap, that.imageBitmap)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canvas, that.canvas)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.canvasDrawScope, that.canvasDrawScope)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.borderPath, that.borderPath)) {
            return false;
        }
        return result;
    }

    @Override
    public final int hashCode() {
        ImageBitmap bitmap = this.imageBitmap;
        int hashCode = 0;
        // Fields are folded with multiplier 31 and a null field contributes 0, so an instance
        // whose four fields are all null hashes to 0.
        int hashCode2 = (bitmap == null ? 0 : bitmap.hashCode()) * 31;
        Canvas canvasValue = this.canvas;
        int result = (((hashCode2 + (canvasValue == null ? 0 : canvasValue.hashCode())) * 31) + (this.canvasDrawScope == null ? 0 : this.canvasDrawScope.hashCode())) * 31;
        Marker path = this.borderPath;
        if (path != null) {
            hashCode = path.hashCode();
        }
        return result + hashCode;
    }

    @Override
    public final String toString() {
        return "BorderCache(imageBitmap=" + this.imageBitmap + ", canvas=" + this.canvas + ", canvasDrawScope=" + this.canvasDrawScope + ", borderPath=" + this.borderPath + ')';
    }
}
