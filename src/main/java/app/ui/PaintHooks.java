/*
 * Marker3 extension with a semantics hook; clearsChildren and usesLayer default to false unless
 * overridden.
 */
package app.ui;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;

public interface PaintHooks extends Marker3 {
    void feature(SemanticsPropertyReceiver receiver);

    default boolean clearsChildren() {
        return false;
    }

    default boolean usesLayer() {
        return false;
    }
}
