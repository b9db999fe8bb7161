package app.ui;

import androidx.compose.material3.TextKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.style.TextDecoration;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * material3 Text under the names the minifier gave it. The arguments are Text's 17 parameters in
 * order (Color and TextUnit packed in longs, TextAlign and FontStyle boxed), then the composer,
 * two changed ints and the default mask, as the Compose compiler passed them.
 */
public final class TextComposable {
    /**
     * Static helpers only; never instantiated.
     */
    private TextComposable() {
    }

    /** Text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style). */
    public static void text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        // fontFamily, textDecoration and style are cast, so a value of another type fails with
        // ClassCastException; null passes. textAlign is unwrapped from a TextAlignment first, and
        // composer.real is the Compose runtime composer.
        MaterialComposables.Text(text, modifier, color, fontSize, fontStyle, fontWeight, (FontFamily) fontFamily, letterSpacing, (TextDecoration) textDecoration, textAlign(textAlign), lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, (TextStyle) style, composer.real, changed, changed1, defaults);
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, Object fontStyle, FontWeight fontWeight, Object fontFamily, long letterSpacing, Object textDecoration, Object textAlign, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Function1 onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        // Same call under a second name, forwarded as is; both must keep one argument order.
        text(text, modifier, color, fontSize, fontStyle, fontWeight, fontFamily, letterSpacing, textDecoration, textAlign, lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** The TextAlign of a text-align argument: a TextAlignment box is unwrapped, a TextAlign passes. */
    private static Object textAlign(Object textAlign) {
        // Anything other than a TextAlignment, null included, is passed on unchanged.
        return textAlign instanceof TextAlignment ? ((TextAlignment) textAlign).toTextAlign() : textAlign;
    }

    /** ProvideTextStyle(value, content). */
    public static void render(TextStyle value, Function2 content, Composer composer, int changed) {
        // content is adapted through ContentSlots.content before ProvideTextStyle composes it
        // under the given style.
        TextKt.ProvideTextStyle(value, ContentSlots.content(content), composer.real, changed);
    }

    /**
     * Head of the activation panel (ActivationParts.ActivationHeader): icon, title with version,
     * prompt. The flag words describe the original parameter layout, so the body is composed
     * without them.
     */
    public static void header(float scale, androidx.compose.ui.graphics.vector.ImageVector icon, long primaryColor, long secondaryColor, String title, String version, String subtitle, Composer composer, int changed, int defaults) {
        // changed and defaults are not forwarded; passing 0 makes Compose treat every argument as
        // uncertain and compare each one itself.
        ActivationParts.ActivationHeader(scale, icon, primaryColor, secondaryColor, title, version, subtitle, composer.real, 0);
    }

    /** The entered activation code as ten cells (ActivationParts.ActivationCodeDisplay). */
    public static void codeDisplay(String code, float scale, boolean highlighted, long secondaryColor, long borderColor, boolean compact, boolean enabled, Composer composer, int changed) {
        // As in header, 0 replaces changed, so each argument is compared again on every
        // recomposition.
        ActivationParts.ActivationCodeDisplay(code, scale, highlighted, secondaryColor, borderColor, compact, enabled, composer.real, 0);
    }
}
