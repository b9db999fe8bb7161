package app.ui;

import androidx.compose.material3.SwitchColors;

/**
 * Helpers the minifier merged under one name.
 */
public final class CoroutineHelpers {
    /** The Filled.Navigation icon, built on first use by the system-bars settings group and cached here. */
    public static androidx.compose.ui.graphics.vector.ImageVector navigationIcon;

    private CoroutineHelpers() {
    }

    /**
     * protobuf-lite's TextFormatEscaper.escapeBytes: printable ASCII as is, the usual C escapes,
     * and any other byte as a three-digit octal escape.
     */
    public static String escapeBytes(LiteralBytes input) {
        // input.size() is only the starting capacity; escaped bytes take two or four characters.
        StringBuilder builder = new StringBuilder(input.size());
        for (int i = 0; i < input.size(); i++) {
            byte b = input.byteAt(i);
            switch (b) {
                // 0x07 and 0x0b are written as numbers because Java has no \a or \v character
                // escape.
                case 0x07: builder.append("\\a"); break;
                case '\b': builder.append("\\b"); break;
                case '\f': builder.append("\\f"); break;
                case '\n': builder.append("\\n"); break;
                case '\r': builder.append("\\r"); break;
                case '\t': builder.append("\\t"); break;
                case 0x0b: builder.append("\\v"); break;
                case '\\': builder.append("\\\\"); break;
                case '\'': builder.append("\\'"); break;
                case '"': builder.append("\\\""); break;
                default:
                    // b is a signed byte, so 0x80 to 0xFF are negative here and fall to the octal
                    // branch.
                    if (b >= 0x20 && b <= 0x7e) {
                        builder.append((char) b);
                    } else {
                        builder.append('\\');
                        // The byte is widened with its sign, so each digit is masked: byte 0xFF
                        // (-1) gives (-1>>>6)&3 = 3, then 7 and 7, printing \377; 0x80 prints
                        // \200, 0x7f prints \177.
                        builder.append((char) ('0' + ((b >>> 6) & 3)));
                        builder.append((char) ('0' + ((b >>> 3) & 7)));
                        builder.append((char) ('0' + (b & 7)));
                    }
                    break;
            }
        }
        return builder.toString();
    }

    /**
     * SwitchDefaults.colors(checkedThumbColor, checkedTrackColor, uncheckedThumbColor,
     * uncheckedTrackColor, uncheckedBorderColor): the minifier kept only the colours the call
     * gives (its default mask, 65420, leaves the other eleven at their defaults).
     */
    public static SwitchColors switchColors(long checkedThumbColor, long checkedTrackColor, long uncheckedThumbColor, long uncheckedTrackColor, long uncheckedBorderColor, Composer composer, int defaults) {
        // changed is always 0 here, whatever the caller's composer state.
        return MaterialComposables.switchColors(checkedThumbColor, checkedTrackColor, uncheckedThumbColor, uncheckedTrackColor, uncheckedBorderColor, composer.real, 0);
    }

    /** Compose geometry's toStringAsFixed(value, 1), as Rect.toString prints its edges. */
    public static String formatFixed(float value) {
        // One fractional digit, as Rect.toString prints it: 2f gives "2.0".
        return androidx.compose.ui.geometry.GeometryUtilsKt.toStringAsFixed(value, 1);
    }

    /** Icon of the activation panel's head: Icons.Filled.Lock. */
    public static androidx.compose.ui.graphics.vector.ImageVector headerIcon() {
        return androidx.compose.material.icons.filled.LockKt.getLock(androidx.compose.material.icons.Icons.Filled.INSTANCE);
    }

    /**
     * Kotlin's check before windowed/chunked: size and step must both be positive, else an
     * IllegalArgumentException names the one that is not (kotlin.collections.checkWindowSizeStep).
     */
    public static void checkWindowSize(int size, int step) {
        // Example: size 0 or step -1 throws IllegalArgumentException before any window is built.
        kotlin.collections.SlidingWindowKt.checkWindowSizeStep(size, step);
    }
}
