package app.ui;

import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotMutationPolicy;
import androidx.compose.runtime.State;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.semantics.SemanticsConfiguration;
import androidx.compose.ui.semantics.SemanticsConfigurationKt;
import androidx.compose.ui.semantics.SemanticsPropertyKey;
import androidx.compose.ui.util.InlineClassHelperKt;
import kotlin.jvm.functions.Function3;

/**
 * Static helpers that the minifier merged under this name; the members here are Compose runtime
 * and UI helpers, each delegating to the library.
 */
public final class ComposeUtils {
    private ComposeUtils() {
    }

    /**
     * updateChangedFlags and updateFlags share one body, so both always return the same value for
     * the same flags.
     */
    public static int updateChangedFlags(int flags) {
        return BundleMatcher.updateChangedFlags(flags);
    }

    public static int updateFlags(int flags) {
        return BundleMatcher.updateChangedFlags(flags);
    }

    public static Function3 materializerOf(Modifier modifier) {
        return BundleMatcher.materializerOf(modifier);
    }

    /**
     * This is the same materializer lookup as materializerOf, for the same modifier.
     */
    public static Function3 modifierMaterializer(Modifier modifier) {
        return BundleMatcher.materializerOf(modifier);
    }

    public static MutableState mutableState(Object value, SnapshotMutationPolicy policy) {
        return BundleMatcher.mutableStateOf(value, policy);
    }

    /** rememberUpdatedState(value): a state that always holds the latest value passed. */
    public static State rememberUpdatedState(Object value, Composer composer) {
        // The library takes the runtime composer, not the adapter. The changed flags are 0, so no
        // stability of value is assumed.
        return SnapshotStateKt.rememberUpdatedState(value, composer.real, 0);
    }

    /** Two floats packed into a long, the first in the high bits (Compose UI's packFloats). */
    public static long packFloats(float first, float second) {
        // packFloats(1f, 2f) puts the raw bits of 1f (0x3F800000) in the upper 32 bits and those
        // of 2f (0x40000000) in the lower 32.
        return InlineClassHelperKt.packFloats(first, second);
    }

    /** The value of key in a semantics configuration, or null (SemanticsConfiguration.getOrNull). */
    public static Object getOrNull(SemanticsConfiguration config, SemanticsPropertyKey key) {
        return SemanticsConfigurationKt.getOrNull(config, key);
    }

    /** Cache of the Filled.Smartphone icon that AppScopes builds once. */
    public static androidx.compose.ui.graphics.vector.ImageVector smartphoneIcon;
}
