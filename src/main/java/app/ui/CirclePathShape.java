package app.ui;

public final class CirclePathShape extends CoroutineLauncher {
    public CirclePathShape() {
    }

    @Override // app.ui.CoroutineLauncher
    public final void buildPath(PathBuilder2 pathBuilder, float interpolation, float radius) {
        pathBuilder.startAt(radius * interpolation, 180.0f, 90.0f);
        // Box side is the scaled diameter, e.g. radius 10 and interpolation 0.5 give 10.
        float arcSize = radius * 2.0f * interpolation;
        // A 90° sweep from 180° traces the top-left quarter of the box.
        ArcSegment arcSegment = new ArcSegment(0.0f, 0.0f, arcSize, arcSize);
        arcSegment.startAngle = 180.0f;
        arcSegment.sweepAngle = 90.0f;
        pathBuilder.operations.add(arcSegment);
        ArcShadowSegment shadowSegment = new ArcShadowSegment(arcSegment);
        pathBuilder.addConnectingShadow(180.0f);
        pathBuilder.shadowOperations.add(shadowSegment);
        pathBuilder.endShadowAngle = 270.0f;
        float extent = 0.0f + arcSize;
        float halfSize = (arcSize - 0.0f) / 2.0f;
        // cos 270° is about 0 and sin 270° is -1, so with side 10 the pen ends near (5, 0), the
        // arc's top middle.
        pathBuilder.currentX = (((float) Math.cos(Math.toRadians(270.0f))) * halfSize) + (extent * 0.5f);
        pathBuilder.currentY = (halfSize * ((float) Math.sin(Math.toRadians(270.0f)))) + (0.5f * extent);
    }

    public CirclePathShape(int ignored) {
    }
}
