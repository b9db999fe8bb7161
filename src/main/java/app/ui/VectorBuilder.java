package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import java.util.List;

/**
 * The builder of a material icon: {@code new VectorBuilder(autoMirror, name)} is materialIcon's
 * ImageVector.Builder (24 by 24 dp, viewport 24 by 24), and the static addPath (also named a and fill)
 * is materialPath's addPath of one filled path. build() (also b()) builds the ImageVector.
 */
public final class VectorBuilder {
    public final ImageVector.Builder real;

    public VectorBuilder(boolean autoMirror, String name) {
        this.real = ValueBridge.materialIconBuilder(name, autoMirror);
    }

    public ImageVector build() {
        return this.real.build();
    }

    public ImageVector b() {
        return build();
    }

    /** Adds one path of the given nodes (PathNode), filled with the given brush. */
    public static void addPath(VectorBuilder builder, List nodes, SolidBrush fill) {
        ValueBridge.addMaterialPath(builder.real, nodes, fill.toBrush());
    }

    public static void a(VectorBuilder builder, List nodes, SolidBrush fill) {
        addPath(builder, nodes, fill);
    }

    public static void fill(VectorBuilder builder, List nodes, SolidBrush fill) {
        addPath(builder, nodes, fill);
    }
}
