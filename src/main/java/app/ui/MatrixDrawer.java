/*
 * Base for drawing through an Android Matrix: each instance owns one matrix, and scratchMatrix is
 * a single static instance shared by all subclasses.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class MatrixDrawer {
    public static final Matrix scratchMatrix;
    public final Matrix matrix;

    static {
        scratchMatrix = new Matrix();
    }

    public MatrixDrawer() {
        this.matrix = new Matrix();
    }

    public abstract void draw(final Matrix p0, final DrawScope p1, final int p2, final Canvas p3);
}
