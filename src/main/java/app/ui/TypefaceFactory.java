package app.ui;

import android.graphics.Typeface;
import android.os.Build;
import androidx.compose.ui.text.font.FontWeight;
import java.io.File;

/**
 * Creates typefaces of a weight and style (1 is italic), from a font file or, for a null file,
 * from the default family.
 */
public final class TypefaceFactory {
    public static Typeface create(File file, FontWeight weight, int style) {
        Typeface base = file == null ? Typeface.DEFAULT : Typeface.createFromFile(file);
        boolean italic = style == 1;
        if (Build.VERSION.SDK_INT >= 28) {
            // API 28 and later take the numeric weight directly, so W500, for example, keeps its
            // own weight.
            return Typeface.create(base, weight.getWeight(), italic);
        }
        // Before API 28 only bold or regular exists: W600 and above become bold, so W500 renders
        // regular.
        boolean bold = weight.compareTo(FontWeight.Companion.getW600()) >= 0;
        return Typeface.create(base, bold ? (italic ? Typeface.BOLD_ITALIC : Typeface.BOLD) : (italic ? Typeface.ITALIC : Typeface.NORMAL));
    }
}
