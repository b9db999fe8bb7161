package app.ui;

import kotlin.text.StringsKt;

/**
 * Kotlin text helpers (kotlin.text.StringsKt) under the second name the decompiled code uses.
 * Each member delegates to the stdlib.
 */
public final class StringUtils {
    private StringUtils() {
    }

    /** text.trim(): without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** text.take(max): at most the first max chars; null gives "". */
    public static String truncate(int max, String text) {
        // A null text gives "" instead of failing. A negative max makes take throw
        // IllegalArgumentException.
        return text == null ? "" : StringsKt.take(text, max);
    }
}
