package app.ui;

import android.graphics.Bitmap;
import android.graphics.ColorSpace;

public abstract class BitmapColorSpaces {
    public static final ColorSpaceInfo toColorSpace(Bitmap bitmap) {
        ColorSpace colorSpace = bitmap.getColorSpace();
        if (colorSpace != null) {
            ColorSpaceInfo converted = ColorSpaceConverter.fromAndroid(colorSpace);
            if (converted != null) {
                return converted;
            }
        }
        // This is used when the bitmap has no color space or the conversion returns null.
        float[] values = ColorSpaceDefaults.DEFAULT_VALUES;
        return ColorSpaceDefaults.DEFAULT_SPACE;
    }

    public static final Bitmap createBitmap(int i, int i2, int i3, boolean z, ColorSpaceInfo colorSpace) {
        // Passing null display metrics means the bitmap gets no density from a display.
        return Bitmap.createBitmap(null, i, i2, StringDecoder.toBitmapConfig(i3), z, ColorSpaceConverter.toAndroid(colorSpace));
    }
}
