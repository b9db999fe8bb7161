package app.ui;

import java.util.List;
import java.util.ArrayList;
import kotlin.text.StringsKt;

/**
 * Kotlin text helpers (kotlin.text.StringsKt) under the name the decompiled code uses. Each member
 * delegates to the stdlib.
 */
public final class StringUtils2 {
    private StringUtils2() {
    }

    /** text.isBlank(): empty or only whitespace. */
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** text.replace(oldValue, newValue): every occurrence, case-sensitive. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** text.take(n): the first n characters (all of them when shorter). */
    public static String take(int n, String text) {
        // There is no null check here, unlike StringUtils.truncate. A negative n throws
        // IllegalArgumentException.
        return StringsKt.take(text, n);
    }

    /** text.trim(): without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    /** text.trim(*chars): without leading and trailing chars. */
    public static String trimChars(String text, char... chars) {
        return StringsKt.trim(text, chars);
    }

    /** text.split(*delimiters): the pieces between the delimiters, empty ones included. */
    public static List split(CharSequence text, String[] delimiters) {
        // Limit 0 means no limit. Where delimiters overlap, the first one in the array that
        // matches at a position is used.
        return StringsKt.split(text, delimiters, false, 0);
    }

    /**
     * text.chunked(4): the groups of four characters a device key is written in (UsbDeviceIds joins
     * them with its separator), the last one shorter when the length is not a multiple of four.
     */
    public static ArrayList chunkString(String text) {
        // For example, "ABCDEFGHIJ" gives ["ABCD", "EFGH", "IJ"]. The pieces are copied into an
        // ArrayList that callers can change.
        return new ArrayList(StringsKt.chunked(text, 4));
    }
}
