/*
 * A two-argument function that calls the Track composable of the stored SliderDefaults with the
 * slider state, modifier, colors, enabled flag and flags captured when it was built. Invoking it
 * with a composer and an int reruns that call.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.Modifier;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderDefaults;
import androidx.compose.material3.SliderState;

public final class ContentWrapper extends LambdaBase2 implements Function2 {
    public final SliderDefaults action0;
    public final SliderState action1;
    public final Modifier shouldReset;
    public final SliderColors item;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public ContentWrapper(SliderDefaults companionListener, SliderState layout, Modifier listener, SliderColors companionBar, boolean enabled, int changed, int defaults) {
        super(2);
        this.action0 = companionListener;
        this.action1 = layout;
        this.shouldReset = listener;
        this.item = companionBar;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object obj2) {
        Composer composer2 = (Composer) composer;
        ((Number) obj2).intValue();
        // The lowest bit of the captured changed flags is set before they pass through
        // BundleMatcher.updateFlags.
        int updatedFlags = BundleMatcher.updateFlags(this.changed | 1);
        // The composer passed on is the real field of the given Composer, not the object itself.
        action0.Track(this.action1, this.shouldReset, this.item, this.enabled, composer2.real, updatedFlags, this.defaults);
        return Unit.INSTANCE;
    }

}
