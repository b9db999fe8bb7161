package app.ui;

/**
 * Composer.Empty, the marker rememberedValue() returns for an empty slot, under the names the code
 * reads it by.
 */
public final class EmptyValues {
    private EmptyValues() {
    }

    /**
     * Compare rememberedValue()'s result with this single shared marker by identity.
     */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
