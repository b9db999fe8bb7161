/*
 * Exposes seven SpecKind constants as instance fields and wraps a SpecRegistry built from the host
 * function, and apply passes its target, callback and fallback straight to that registry.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import androidx.compose.ui.node.OwnerScope;

public final class AnimationSpecs2 {
    public final SpecRegistry configProvider;
    public final SpecKind fadeIn = SpecKind.FADE_IN;
    public final SpecKind fadeOut = SpecKind.FADE_OUT;
    public final SpecKind slide = SpecKind.SLIDE;
    public final SpecKind scale = SpecKind.SCALE;
    public final SpecKind expand = SpecKind.EXPAND;
    public final SpecKind shrink = SpecKind.SHRINK;
    public final SpecKind reset = SpecKind.RESET;

    public AnimationSpecs2(Function1 host) {
        this.configProvider = new SpecRegistry(host);
    }

    /**
     * Adds no logic of its own, so ordering and null handling are left to the registry.
     */
    public final void apply(OwnerScope target, Function1 callback, Function0 fallback) {
        this.configProvider.apply(target, callback, fallback);
    }
}
