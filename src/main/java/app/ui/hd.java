package app.ui;

/**
 * Minified holder of Composer.Empty, the marker rememberedValue() returns for an empty slot.
 */
public final class hd {
    private hd() {
    }

    public static final Object a = androidx.compose.runtime.Composer.Companion.getEmpty();
}
