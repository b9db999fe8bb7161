package app.ui;

/**
 * The minifier's name for androidx.compose.ui.graphics.Color, kept in a few files: {@code Yb.b} is
 * Color.Black, {@code Yb.c} Color.White and {@code Yb.b(alpha, color)} color.copy(alpha = alpha).
 */
public final class Yb {
    public static final long b = ColorDefaults.BLACK;
    public static final long c = ColorDefaults.white;

    private Yb() {
    }

    public static long b(float alpha, long color) {
        return ColorDefaults.withAlpha(alpha, color);
    }
}
