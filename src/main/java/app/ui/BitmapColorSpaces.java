/*
 * Converts bitmap color spaces between the Android framework and Compose: one method reads a
 * bitmap's color space in Compose form, the other creates a bitmap from a Compose color space.
 */
package app.ui;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;
import androidx.compose.ui.graphics.AndroidColorSpace_androidKt;
import androidx.compose.ui.graphics.colorspace.ColorSpaces;

public abstract class BitmapColorSpaces {
    /**
     * Returns Compose sRGB when the bitmap has no color space or when the conversion gives null,
     * so the result is never null.
     */
    public static final androidx.compose.ui.graphics.colorspace.ColorSpace toColorSpace(Bitmap bitmap) {
        ColorSpace colorSpace = bitmap.getColorSpace();
        if (colorSpace != null) {
            androidx.compose.ui.graphics.colorspace.ColorSpace converted = AndroidColorSpace_androidKt.toComposeColorSpace(colorSpace);
            if (converted != null) {
                return converted;
            }
        }
        return ColorSpaces.INSTANCE.getSrgb();
    }

    /**
     * i and i2 are passed as width and height, i3 becomes a Bitmap.Config through
     * StringDecoder.toBitmapConfig, and z is hasAlpha; the null first argument is the
     * DisplayMetrics.
     */
    public static final Bitmap createBitmap(int i, int i2, int i3, boolean z, androidx.compose.ui.graphics.colorspace.ColorSpace colorSpace) {
        return Bitmap.createBitmap(null, i, i2, StringDecoder.toBitmapConfig(i3), z, AndroidColorSpace_androidKt.toAndroidColorSpace(colorSpace));
    }
}
