/*
 * Draws a fixed list of child drawers as one group, all sharing one matrix stored at construction.
 * The list passed in is kept as given.
 */
package app.ui;

import android.graphics.Canvas;
import android.graphics.Matrix;
import androidx.compose.ui.graphics.drawscope.DrawScope;

import java.util.ArrayList;
import java.util.List;

public final class DrawableGroup extends MatrixDrawer {
    public final List children;
    public final Matrix transform;

    public DrawableGroup(ArrayList arrayList, Matrix matrix) {
        super();
        this.children = arrayList;
        this.transform = matrix;
    }

    @Override // app.ui.MatrixDrawer
    public final void draw(Matrix matrix, DrawScope drawContext, int level, Canvas canvas) {
        // Each child receives this group's own transform rather than the incoming matrix, while
        // level and canvas are passed through unchanged.
        for (MatrixDrawer matrixDrawer : (List<MatrixDrawer>) this.children) {
            matrixDrawer.draw(this.transform, drawContext, level, canvas);
        }
    }
}
