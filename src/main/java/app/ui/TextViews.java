/*
 * Hands a material3 Text call unchanged to TextComposable.text, which does the unwrapping of the
 * composer and any boxed alignment before composing.
 */
package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function1;

/** material3 Text under another name the minifier gave it: see TextComposable.text. */
public final class TextViews {
    /**
     * Private so the holder of the static forwarder cannot be instantiated.
     */
    private TextViews() {
    }

    /**
     * After Text's seventeen parameters come the composer wrapper, two changed words and the
     * default mask, in the order TextComposable.text expects.
     */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        TextComposable.text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
