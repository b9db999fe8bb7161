/*
 * Wraps a Compose vector PathBuilder so path data can be written as one chain. Every command
 * passes its arguments unchanged to the wrapped builder and returns this wrapper. Each alias calls
 * the command it stands for, not the builder directly. The node list is fetched from the wrapped
 * builder once, in the constructor.
 */
package app.ui;

import java.util.List;

/**
 * androidx.compose.ui.graphics.vector.PathBuilder as the code uses it: built with an (unused) kind
 * argument, its node list read from the field {@code nodes}, and a few commands under other names
 * (relativeCurveTo = curveToRelative, relativeLineTo = lineToRelative, relativeSmoothCurveTo =
 * reflectiveCurveToRelative, smoothCurveTo = reflectiveCurveTo, relativeVerticalLineTo =
 * verticalLineToRelative).
 */
public final class PathBuilder {
    /**
     * The Compose builder that records the commands; every method here ends up calling it.
     */
    public final androidx.compose.ui.graphics.vector.PathBuilder real;
    public final List nodes;

    public PathBuilder(int kind) {
        this.real = new androidx.compose.ui.graphics.vector.PathBuilder();
        this.nodes = this.real.getNodes();
    }

    /**
     * Ends the current subpath; like every command here it returns this, so a whole shape is
     * written as one chain and then read through nodes.
     */
    public PathBuilder close() {
        this.real.close();
        return this;
    }

    public PathBuilder moveTo(float x, float y) {
        this.real.moveTo(x, y);
        return this;
    }

    public PathBuilder lineTo(float x, float y) {
        this.real.lineTo(x, y);
        return this;
    }

    /**
     * Relative commands take offsets from the current point: after moveTo(2, 2), lineToRelative(3,
     * 0) ends at (5, 2).
     */
    public PathBuilder lineToRelative(float dx, float dy) {
        this.real.lineToRelative(dx, dy);
        return this;
    }

    /**
     * Alias that only delegates, so code using either name records the same node.
     */
    public PathBuilder relativeLineTo(float dx, float dy) {
        return lineToRelative(dx, dy);
    }

    public PathBuilder horizontalLineTo(float x) {
        this.real.horizontalLineTo(x);
        return this;
    }

    public PathBuilder horizontalLineToRelative(float dx) {
        this.real.horizontalLineToRelative(dx);
        return this;
    }

    public PathBuilder verticalLineTo(float y) {
        this.real.verticalLineTo(y);
        return this;
    }

    public PathBuilder verticalLineToRelative(float dy) {
        this.real.verticalLineToRelative(dy);
        return this;
    }

    public PathBuilder relativeVerticalLineTo(float dy) {
        return verticalLineToRelative(dy);
    }

    public PathBuilder curveTo(float x1, float y1, float x2, float y2, float x3, float y3) {
        this.real.curveTo(x1, y1, x2, y2, x3, y3);
        return this;
    }

    public PathBuilder curveToRelative(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        this.real.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
        return this;
    }

    public PathBuilder relativeCurveTo(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        return curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    /**
     * A reflective curve mirrors the previous curve's second control point as its first, so only
     * the second control point and the end point are passed.
     */
    public PathBuilder reflectiveCurveTo(float x1, float y1, float x2, float y2) {
        this.real.reflectiveCurveTo(x1, y1, x2, y2);
        return this;
    }

    public PathBuilder smoothCurveTo(float x1, float y1, float x2, float y2) {
        return reflectiveCurveTo(x1, y1, x2, y2);
    }

    public PathBuilder reflectiveCurveToRelative(float dx1, float dy1, float dx2, float dy2) {
        this.real.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
        return this;
    }

    public PathBuilder relativeSmoothCurveTo(float dx1, float dy1, float dx2, float dy2) {
        return reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    /**
     * Quadratic curve: (x1, y1) is the single control point and (x2, y2) the end point.
     */
    public PathBuilder quadTo(float x1, float y1, float x2, float y2) {
        this.real.quadTo(x1, y1, x2, y2);
        return this;
    }
}
