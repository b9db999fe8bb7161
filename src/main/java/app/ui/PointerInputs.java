package app.ui;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.pointer.SuspendingPointerInputFilterKt;
import kotlin.jvm.functions.Function2;

/** Modifier.pointerInput under the name the decompiled code calls. */
public final class PointerInputs {
    private PointerInputs() {
    }

    /** pointerInput(key1, key2, block) */
    public static Modifier pointerInput(Modifier modifier, Object key1, Object key2, Function2 block) {
        // If either key changes, the running block is cancelled and restarted. Equal keys keep it
        // running.
        return SuspendingPointerInputFilterKt.pointerInput(modifier, key1, key2, block);
    }
}
