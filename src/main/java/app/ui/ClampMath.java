package app.ui;

import kotlinx.coroutines.internal.SystemPropsKt;

/**
 * Static helpers the minifier merged under one name; each delegates to the library it stands for.
 */
public final class ClampMath {
    private ClampMath() {
    }

    /**
     * kotlinx.coroutines' systemProp(name, default, min, max) with its default-argument mask: bit 4
     * leaves the minimum at 1, bit 8 leaves the maximum at Integer.MAX_VALUE.
     */
    public static int intProperty(int defaultValue, int minValue, int maxValue, int mask, String propertyName) {
        return SystemPropsKt.systemProp(propertyName, defaultValue, (mask & 4) != 0 ? 1 : minValue, (mask & 8) != 0 ? Integer.MAX_VALUE : maxValue);
    }
}
