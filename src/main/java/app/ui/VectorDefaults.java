package app.ui;

import androidx.compose.ui.graphics.vector.VectorKt;

/** The vector defaults the code reads: DefaultFillType (PathFillType.NonZero, as its raw int). */
public final class VectorDefaults {
    public static final int defaultFillType = VectorKt.getDefaultFillType();
    public static final int fillType = defaultFillType;

    private VectorDefaults() {
    }
}
