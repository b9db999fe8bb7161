/*
 * Supplies a corner treatment that draws each shape corner as a quarter circle whose radius is the
 * corner size scaled by the interpolation factor. getCornerPath starts the path at the left edge,
 * adds a 90-degree arc sweeping up to the top, and records the arc's end point so the next edge
 * continues from there.
 */
package app.ui;

import com.google.android.material.shape.CornerTreatment;
import com.google.android.material.shape.ShapePath;

public final class CirclePathShape extends CornerTreatment {
    public CirclePathShape() {
    }

    @Override // com.google.android.material.shape.CornerTreatment
    public final void getCornerPath(ShapePath pathBuilder, float angle, float interpolation, float radius) {
        pathBuilder.reset(0.0f, radius * interpolation, 180.0f, 90.0f);
        // The arc's bounding square has a side of twice the scaled radius, so its centre sits at
        // the scaled radius on both axes.
        float arcSize = radius * 2.0f * interpolation;
        ShapePath.PathArcOperation arcSegment = new ShapePath.PathArcOperation(0.0f, 0.0f, arcSize, arcSize);
        arcSegment.startAngle = 180.0f;
        arcSegment.sweepAngle = 90.0f;
        pathBuilder.addArc(arcSegment.left, arcSegment.top, arcSegment.right, arcSegment.bottom, arcSegment.startAngle, arcSegment.sweepAngle);
        pathBuilder.endShadowAngle = 270.0f;
        float extent = 0.0f + arcSize;
        float halfSize = (arcSize - 0.0f) / 2.0f;
        // For radius 8 and interpolation 1: arcSize 16, halfSize 8, extent 16, so endX = cos 270°
        // · 8 + 8 = 8 and endY = sin 270° · 8 + 8 = 0.
        pathBuilder.endX = (((float) Math.cos(Math.toRadians(270.0f))) * halfSize) + (extent * 0.5f);
        pathBuilder.endY = (halfSize * ((float) Math.sin(Math.toRadians(270.0f)))) + (0.5f * extent);
    }

    public CirclePathShape(int ignored) {
    }
}
