package app.ui;

import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Static helpers the minifier merged under one name.
 */
public final class ComposablesKt {
    private ComposablesKt() {
    }

    /** kotlin.collections.listOf(element): an immutable one-element list. */
    public static List singletonList(Object element) {
        // The list cannot be modified: add or remove throws UnsupportedOperationException.
        return CollectionsKt.listOf(element);
    }

    /** The runtime's ComposablesKt.invalidApplier: throws, for a node emitted under another applier. */
    public static void illegalDecoderInvoke() {
        // Always throws and never returns normally.
        androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
}
