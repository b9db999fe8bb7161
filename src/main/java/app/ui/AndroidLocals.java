package app.ui;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

/** The Android composition locals of Compose UI under the names the code reads them by. */
public final class AndroidLocals {
    /**
     * The class holds static members only and is never instantiated.
     */
    private AndroidLocals() {
    }

    /** LocalContext. */
    public static final ProvidableCompositionLocal LOCAL_CONTEXT = AndroidCompositionLocals_androidKt.getLocalContext();

    /** LocalConfiguration. */
    public static ProvidableCompositionLocal localConfiguration() {
        // Unlike LOCAL_CONTEXT, this is read through a method, so the getter runs at each call
        // rather than once at class load.
        return AndroidCompositionLocals_androidKt.getLocalConfiguration();
    }
}
