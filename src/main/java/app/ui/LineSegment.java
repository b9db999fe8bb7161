/*
 * Path operation that appends a straight line to (endX, endY) in its own local coordinates. It
 * does this by undoing the start matrix, drawing the line, then reapplying the matrix.
 */
package app.ui;

import android.graphics.Matrix;
import android.graphics.Path;
import com.google.android.material.shape.ShapePath;

public final class LineSegment extends ShapePath.PathOperation {

    public float endX;

    public float endY;

    @Override
    public final void applyToPath(Matrix startMatrix, Path path) {
        Matrix inverse = this.matrix;
        startMatrix.invert(inverse);
        path.transform(inverse);
        path.lineTo(this.endX, this.endY);
        path.transform(startMatrix);
    }
}
