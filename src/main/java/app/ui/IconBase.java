package app.ui;

import androidx.compose.runtime.Applier;
import java.util.List;

/**
 * One kind of change that a recorded composition applies later (Compose runtime's change-list
 * Operation): how many int and object arguments each recorded change carries, the names of those
 * arguments for debug output, and the work done when the change is applied. Bit 1 of defaults
 * leaves ints at 0, bit 2 leaves objects at 0.
 */
public abstract class IconBase {
    public final int ints;
    public final int objects;

    public IconBase(int ints, int objects, int defaults) {
        // Bit value 1 forces ints to 0 and value 2 forces objects to 0. For example, IconBase(2,
        // 1, 3) has 0 ints and 0 objects.
        this.ints = (defaults & 1) != 0 ? 0 : ints;
        this.objects = (defaults & 2) != 0 ? 0 : objects;
    }

    /** The name of the object argument at index, for debug output. */
    public String getDataName(int index) {
        // The index is zero-based: index 1 gives "ObjectParameter(1)".
        return "ObjectParameter(" + index + ")";
    }

    /** Applies one recorded change, whose object arguments are args, to the slots. */
    public abstract void drawIcon(List args, Applier applier, PathSink slots, IconFlags rememberManager);
}
