/*
 * Icon type whose drawing step adds the first entry of the supplied list to the path sink.
 */
package app.ui;

import androidx.compose.runtime.Applier;
import java.util.List;

public final class DataIcon extends IconBase {

    public static final DataIcon DEFAULT;

    @Override
    public final String getDataName(int index) {
        // Index 0 is named data; every other index uses the base class name.
        return BundleMatcher.isEqual(index, 0) ? "data" : super.getDataName(index);
    }

    static {
        DEFAULT = new DataIcon(0, 1, 1);
    }

    public DataIcon(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void drawIcon(List layoutScope, Applier applierMarker, PathSink pathSink, IconFlags iconFlags) {
        pathSink.add(layoutScope.get(0));
    }
}
