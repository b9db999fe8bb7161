/*
 * Wraps a platform WindowInsets.Builder that subclasses fill through bindItem. The builder starts
 * empty or as a copy of an existing WindowInsetsCompat. platformType converts the library's inset
 * type bits into the platform's WindowInsets.Type flags.
 */
package app.ui;

import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;

/**
 * Builder of window insets on the platform builder; each inset type mask is mapped to the
 * platform's type bits.
 */
public abstract class ItemBinderBase {
    public final WindowInsets.Builder config;

    public ItemBinderBase() {
        this.config = new WindowInsets.Builder();
    }

    public ItemBinderBase(WindowInsetsCompat insets) {
        WindowInsets platformInsets = insets.toWindowInsets();
        // toWindowInsets may return null; in that case an empty builder is used instead of a copy.
        this.config = platformInsets != null ? new WindowInsets.Builder(platformInsets) : new WindowInsets.Builder();
    }

    public abstract void bindItem(int typeMask, Insets insets);

    public static int platformType(int typeMask) {
        int result = 0;
        // Visits the single bits 1 to 256 and ORs in the matching platform type. Bit 256 adds
        // nothing and higher bits are never visited, so a mask of 3 gives statusBars |
        // navigationBars and a mask of 256 gives 0.
        for (int bit = 1; bit <= 256; bit <<= 1) {
            if ((typeMask & bit) == 0) {
                continue;
            }
            switch (bit) {
                case 1: result |= WindowInsets.Type.statusBars(); break;
                case 2: result |= WindowInsets.Type.navigationBars(); break;
                case 4: result |= WindowInsets.Type.captionBar(); break;
                case 8: result |= WindowInsets.Type.ime(); break;
                case 16: result |= WindowInsets.Type.systemGestures(); break;
                case 32: result |= WindowInsets.Type.mandatorySystemGestures(); break;
                case 64: result |= WindowInsets.Type.tappableElement(); break;
                case 128: result |= WindowInsets.Type.displayCutout(); break;
                default: break;
            }
        }
        return result;
    }
}
