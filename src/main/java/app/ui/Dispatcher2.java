package app.ui;

import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.SnapshotLongStateKt;

/** Library members the minifier merged under this name. */
public final class Dispatcher2 {
    private Dispatcher2() {
    }

    /** mutableLongStateOf(value). */
    public static MutableLongState mutableLongStateOf(long value) {
        return SnapshotLongStateKt.mutableLongStateOf(value);
    }
}
