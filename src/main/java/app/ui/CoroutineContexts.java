package app.ui;

import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.foundation.CanvasKt;
import androidx.compose.ui.Modifier;
import kotlin.jvm.functions.Function1;

/**
 * Static helpers that the minifier merged under this name; the members here are a Compose library
 * composable and an icon cache.
 */
public final class CoroutineContexts {
    private CoroutineContexts() {
    }

    /** The AccessTime icon, built on first use by its reader and cached here. */
    public static ImageVector accessTimeIcon;

    /** Canvas(modifier, onDraw): a spacer-like layout that draws with onDraw in its DrawScope. */
    public static void content(Modifier modifier, Function1 onDraw, Composer composer, int changed) {
        // changed is passed through unchanged; its bits match Canvas's parameters because modifier
        // and onDraw keep the same order.
        CanvasKt.Canvas(modifier, onDraw, composer.real, changed);
    }

    // The secret bytes that SignedTimeState.digestPayload (saltPrefix, saltSuffix) and
    // KeyVerifier.pepperedDigest (prefixBytes, suffixBytes) put around the digested data. They are
    // not in the code, so there are none: asking for them fails, and the digests that need them
    // fail with it (no tag without the secret).

    public static byte[] saltPrefix() {
        throw new IllegalStateException("the time-state digest secret is not in the code");
    }

    public static byte[] saltSuffix() {
        throw new IllegalStateException("the time-state digest secret is not in the code");
    }

    public static byte[] prefixBytes() {
        throw new IllegalStateException("the key digest secret is not in the code");
    }

    public static byte[] suffixBytes() {
        throw new IllegalStateException("the key digest secret is not in the code");
    }
}
