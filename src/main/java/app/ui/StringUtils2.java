package app.ui;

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
}
