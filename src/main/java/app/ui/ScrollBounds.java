/*
 * Mutable per-axis flags for whether scrolling is allowed, plus an offset per axis.
 */
package app.ui;

public final class ScrollBounds {
    public boolean canScrollX;
    public boolean canScrollY;
    public int offsetX;
    public int offsetY;
}
