package androidx.compose.foundation.layout;

import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

/**
 * The minified BoxScopeInstance under the name the decompiled code uses: {@code a.a} is the
 * instance, {@code a(alignment)} is {@code Modifier.align(alignment)} (R8 dropped the constant
 * Modifier receiver). Being a BoxScope itself, it delegates to the real BoxScopeInstance.
 */
public final class a implements BoxScope {
    /**
     * The single shared instance; the private constructor below keeps it the only one.
     */
    public static final a a = new a();

    private a() {
    }

    /** BoxScope.align on the empty Modifier. */
    public Modifier a(Alignment alignment) {
        // Modifier.Companion is the empty Modifier, so the returned Modifier carries nothing but
        // the alignment.
        return BoxScopeInstance.INSTANCE.align(Modifier.Companion, alignment);
    }

    @Override
    public Modifier align(Modifier modifier, Alignment alignment) {
        return BoxScopeInstance.INSTANCE.align(modifier, alignment);
    }

    @Override
    public Modifier matchParentSize(Modifier modifier) {
        return BoxScopeInstance.INSTANCE.matchParentSize(modifier);
    }
}
