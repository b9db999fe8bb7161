package app.ui;

/**
 * Minified holder of an app static: the cached ExpandLess icon of the element toggle row, built on
 * first use (ExpandMore is cached in H20.w).
 */
public final class fY {
    /** The cached ExpandLess icon. */
    public static androidx.compose.ui.graphics.vector.ImageVector x;

    private fY() {
    }
}
