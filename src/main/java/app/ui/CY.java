package app.ui;

import kotlin.Unit;

/**
 * Minified holder of kotlin.Unit: a is Unit.INSTANCE.
 */
public final class CY {
    private CY() {
    }

    public static final Unit a = Unit.INSTANCE;
}
