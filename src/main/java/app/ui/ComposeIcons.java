package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathParser;

/**
 * Material filled icons of the settings panel that material-icons-core lacks, built from their path
 * data on first use and cached.
 */
public final class ComposeIcons {
    /**
     * Each cache field stays null until its getter's first call, then holds the built icon.
     */
    private static ImageVector radio;
    private static ImageVector news;

    private ComposeIcons() {
    }

    /** A 24 by 24 filled material icon of one path given as SVG path data. */
    static ImageVector pathIcon(String name, String pathData) {
        VectorBuilder builder = new VectorBuilder(false, name);
        // The single path is filled solid black; a tint given to Icon recolours it.
        VectorBuilder.addPath(builder, new PathParser().parsePathString(pathData).toNodes(), new SolidBrush(ColorDefaults.BLACK));
        return builder.build();
    }

    /** Icons.Filled.Radio. */
    public static ImageVector radio() {
        // The path is parsed only once, and later calls return the same ImageVector.
        if (radio == null) {
            radio = pathIcon("Filled.Radio", "M3.24,6.15C2.51,6.43 2,7.17 2,8v12c0,1.1 0.89,2 2,2h16c1.11,0 2,-0.9 2,-2L22,8c0,-1.11 -0.89,-2 -2,-2L8.3,6l8.26,-3.34L15.88,1 3.24,6.15zM7,20c-1.66,0 -3,-1.34 -3,-3s1.34,-3 3,-3 3,1.34 3,3 -1.34,3 -3,3zM20,12h-2v-2h-2v2L4,12L4,8h16v4z");
        }
        return radio;
    }

    private static ImageVector move;

    /** Icons.Filled.OpenWith, the drag handle of the element layout editor's header. */
    public static ImageVector moveIcon() {
        // Built on the first call and reused after that.
        if (move == null) {
            move = pathIcon("Filled.OpenWith", "M10,9h4L14,6h3l-5,-5 -5,5h3v3zM9,10L6,10L6,7l-5,5 5,5v-3h3v-4zM23,12l-5,-5v3h-3v4h3v3l5,-5zM14,15h-4v3L7,18l5,5 5,-5h-3v-3z");
        }
        return move;
    }

    private static ImageVector next;

    /** Icons.Filled.ChevronRight, the next element button of the element layout editor. */
    public static ImageVector nextIcon() {
        // Built on the first call and reused after that.
        if (next == null) {
            next = pathIcon("Filled.ChevronRight", "M10,6L8.59,7.41 13.17,12l-4.58,4.59L10,18l6,-6z");
        }
        return next;
    }

    private static ImageVector touchApp;

    /** Icons.Filled.TouchApp, the icon of the hold (long press) way of adding a favourite. */
    public static ImageVector touchApp() {
        // Built on the first call; the long path string is parsed only once.
        if (touchApp == null) {
            touchApp = pathIcon("Filled.TouchApp", "M9,11.24V7.5C9,6.12 10.12,5 11.5,5S14,6.12 14,7.5v3.74c1.21,-0.81 2,-2.18 2,-3.74C16,5.01 13.99,3 11.5,3S7,5.01 7,7.5C7,9.06 7.79,10.43 9,11.24zM18.84,15.87l-4.54,-2.26c-0.17,-0.07 -0.35,-0.11 -0.54,-0.11H13v-6C13,6.67 12.33,6 11.5,6S10,6.67 10,7.5v10.74c-3.6,-0.76 -3.54,-0.75 -3.67,-0.75c-0.31,0 -0.59,0.13 -0.79,0.33l-0.79,0.8l4.94,4.94C9.96,23.83 10.34,24 10.75,24h6.79c0.75,0 1.33,-0.55 1.44,-1.28l0.75,-5.27c0.01,-0.07 0.02,-0.14 0.02,-0.2C19.75,16.63 19.37,16.09 18.84,15.87z");
        }
        return touchApp;
    }

    /** Icons.Filled.Newspaper. */
    public static ImageVector news() {
        // Built on the first call and reused after that.
        if (news == null) {
            news = pathIcon("Filled.Newspaper", "M22,3l-1.67,1.67L18.67,3L17,4.67L15.33,3l-1.66,1.67L12,3l-1.67,1.67L8.67,3L7,4.67L5.33,3L3.67,4.67L2,3v16c0,1.1 0.9,2 2,2l16,0c1.1,0 2,-0.9 2,-2V3zM11,19H4v-6h7V19zM20,19h-7v-2h7V19zM20,15h-7v-2h7V15zM20,11H4V8h16V11z");
        }
        return news;
    }
}
