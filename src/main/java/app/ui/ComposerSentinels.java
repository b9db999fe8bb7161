package app.ui;

/**
 * Composer.Empty, the marker rememberedValue() returns for an empty slot, under the names the code
 * reads it by.
 */
public final class ComposerSentinels {
    private ComposerSentinels() {
    }

    /**
     * Slot values equal to this object by identity mark an empty slot.
     */
    public static final Object EMPTY = androidx.compose.runtime.Composer.Companion.getEmpty();
}
