package app.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.layout.PinnableContainerKt;

/** LocalPinnableContainer under the name the code reads it by. */
public final class PinningLocals {
    private PinningLocals() {
    }

    public static final ProvidableCompositionLocal<Object> localPinnableContainer = (ProvidableCompositionLocal) PinnableContainerKt.getLocalPinnableContainer();
}
