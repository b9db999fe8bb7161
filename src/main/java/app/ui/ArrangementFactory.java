package app.ui;

import androidx.compose.foundation.layout.Arrangement;

/**
 * Static reads of Compose's Arrangement values under the names the code uses.
 */
public final class ArrangementFactory {
    private ArrangementFactory() {
    }

    /** Arrangement.Top. */
    public static final Arrangement.Vertical top = Arrangement.INSTANCE.getTop();

    /** Arrangement.spacedBy(space dp). */
    public static SpacedArrangement spacedBy(float space) {
        // A new SpacedArrangement on every call; space is in dp.
        return new SpacedArrangement(space);
    }
}
