/*
 * Wraps a java.util.regex.Pattern compiled once in the constructor; an invalid pattern makes
 * Pattern.compile throw PatternSyntaxException. toString returns the pattern's source text.
 */
package app.ui;

import java.io.Serializable;
import java.util.regex.Pattern;

public final class SerializableRegex implements Serializable {

    public final Pattern pattern;

    public SerializableRegex(String pattern) {
        Pattern pattern2 = Pattern.compile(pattern);
        Intrinsics.checkNotNullExpressionValue(pattern2, "compile(...)");
        this.pattern = pattern2;
    }

    @Override
    public final String toString() {
        String string = this.pattern.toString();
        Intrinsics.checkNotNullExpressionValue(string, "toString(...)");
        return string;
    }
}
