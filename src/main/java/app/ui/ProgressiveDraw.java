/*
 * A draw callback for a content draw scope that paints the content and then a brush over it,
 * either as a fill or as an outline. The outline path chooses between a stroked draw and a clipped
 * fill, based on the captured offset and corner values.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.ContentDrawScope;
import androidx.compose.ui.graphics.drawscope.DrawContext;
import androidx.compose.ui.graphics.drawscope.DrawTransform;
import androidx.compose.ui.graphics.drawscope.Stroke;

public final class ProgressiveDraw extends LambdaBase2 implements Function1 {
    public final boolean fillEnabled;
    public final Brush brush;
    public final long offset;
    public final float cornerX;
    public final float cornerY;
    public final long size;
    public final long padding;
    public final Stroke drawParams;

    public ProgressiveDraw(boolean fillEnabled, Brush brush, long offset, float cornerX, float cornerY, long size, long padding, Stroke drawParams) {
        super(1);
        this.fillEnabled = fillEnabled;
        this.brush = brush;
        this.offset = offset;
        this.cornerX = cornerX;
        this.cornerY = cornerY;
        this.size = size;
        this.padding = padding;
        this.drawParams = drawParams;
    }

    @Override
    public final Object invoke(Object obj) {
        ContentDrawScope drawScope = (ContentDrawScope) obj;
        // The content is drawn first so the brush lands on top of it.
        drawScope.drawContent();
        if (this.fillEnabled) {
            // Fill mode draws with the captured offset and no stroke.
            DrawScope2.drawBrush(drawScope, this.brush, 0L, 0L, this.offset, null, 246);
        } else {
            long j = this.offset;
            // When the corner's x radius is below the corner value, a clipped full draw is used instead
            // of the stroked one.
            if (ValueBridge.cornerRadiusX(j) < this.cornerX) {
                DrawContext drawState = drawScope.getDrawContext();
                float width = LayoutMath.width(ValueBridge.drawScopeSize(drawScope));
                float f = this.cornerY;
                float height = LayoutMath.height(ValueBridge.drawScopeSize(drawScope)) - f;
                DrawContext drawer = drawState;
                // The context size is saved here and restored after the clipped draw, so the
                // clip's transform change does not outlast that draw.
                long m = ValueBridge.drawContextSize(drawer);
                // Canvas save and restore bracket the clip so that later drawing is not clipped.
                drawer.getCanvas().save();
                DrawTransform painter = drawer.getTransform();
                // The clip rectangle is inset by cornerY on every side. Example: a 100 by 50 area
                // with cornerY 4 clips to the box from 4,4 to 96,46.
                ValueBridge.clipRect(painter, this.cornerY, f, width - f, height, 0);
                DrawScope2.drawBrush(drawScope, this.brush, 0L, 0L, this.offset, null, 246);
                drawer.getCanvas().restore();
                ValueBridge.setDrawContextSize(drawer, m);
            } else {
                // Otherwise the outline is stroked with drawParams, using an offset interpolated
                // from cornerX.
                DrawScope2.drawBrush(drawScope, this.brush, this.size, this.padding, StringDecoder.interpolate(this.cornerX, j), this.drawParams, 208);
            }
        }
        return Unit.INSTANCE;
    }
}
