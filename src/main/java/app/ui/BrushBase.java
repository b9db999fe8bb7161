package app.ui;

/**
 * Statics the minifier put under the name of Brush: packSize(width, height) is DpSize(width.dp,
 * height.dp) as a packed long (ViewConfiguration's 48 by 48 dp minimum touch target).
 */
public final class BrushBase {
    private BrushBase() {
    }

    /**
     * Both arguments are dp values; ValueBridge packs them into a single long.
     */
    public static long packSize(float width, float height) {
        return ValueBridge.dpSize(width, height);
    }
}
