package app.ui;

import androidx.compose.ui.Alignment;

/**
 * Minified reads of Compose's Alignment.Companion values: o Center, t CenterVertically, v Start,
 * w CenterHorizontally (their order in the minified class follows Alignment's declaration order).
 */
public final class Xj {
    private Xj() {
    }

    public static final Alignment o = Alignment.Companion.getCenter();
    public static final Alignment.Vertical t = Alignment.Companion.getCenterVertically();
    public static final Alignment.Horizontal v = Alignment.Companion.getStart();
    public static final Alignment.Horizontal w = Alignment.Companion.getCenterHorizontally();
}
