package app.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** Compose UI's composition locals under another name: see CompositionLocals. */
public final class Locals {
    private Locals() {
    }

    /** LocalDensity. */
    public static final ProvidableCompositionLocal localDensity = CompositionLocals.LOCAL_DENSITY;
}
