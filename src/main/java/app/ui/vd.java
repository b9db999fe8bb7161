package app.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;

/** The minifier's short name of Compose UI's composition locals: e is LocalDensity. */
public final class vd {
    private vd() {
    }

    public static final ProvidableCompositionLocal e = CompositionLocals.LOCAL_DENSITY;
}
