package app.ui;

import java.util.Collections;
import java.util.Iterator;

/**
 * Kotlin's null and equality checks (kotlin.jvm.internal.Intrinsics) under the name the decompiled
 * code calls, with the helpers that the minifier merged into the same class.
 */
public final class Intrinsics {
    public static final Iterator emptyIterator = Collections.emptyIterator();

    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        kotlin.jvm.internal.Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void throwUninitializedPropertyAccessException(String propertyName) {
        kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }
}
