/*
 * Compose function object that calls one of three composables again with the arguments it
 * captured, chosen by kind. Kind 0 calls an animated-visibility block in a RowScope, kind 1 the
 * same block in a ColumnScope, and any other kind the Material3 Slider. The same fields hold
 * different types depending on kind, and each branch casts them back. The first constructor takes
 * kind from its caller and carries the transition arguments for kinds 0 and 1; the second always
 * sets kind 2. invoke takes the Composer and an unused int, passes the default flags unchanged,
 * and passes the changed flags with bit 0 set.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.animation.EnterTransition;
import androidx.compose.animation.ExitTransition;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SliderColors;
import androidx.compose.material3.SliderKt;
import androidx.compose.material3.SliderState;

public final class SwitchComposeLambda extends LambdaBase2 implements Function2 {
    public final Object $label;
    public final Function3 $trailing;
    public final boolean $visible;
    public final int $$changed;
    public final int $$default;
    public final int kind;
    public final Modifier $modifier;
    public final Object $this_SwitchRow;
    public final Object $options;
    public final Object $style;

    /**
     * kind should be 0 or 1 here. Any other value sends invoke to the Slider branch, whose casts
     * to SliderState and SliderColors would throw ClassCastException on these arguments.
     */
    public SwitchComposeLambda(Object $this_SwitchRow, boolean $visible, Modifier $modifier, EnterTransition $options, ExitTransition $style, String $label, Function3 $trailing, int $$changed, int $$default, int kind) {
        super(2);
        this.kind = kind;
        this.$this_SwitchRow = $this_SwitchRow;
        this.$visible = $visible;
        this.$modifier = $modifier;
        this.$options = $options;
        this.$style = $style;
        this.$label = $label;
        this.$trailing = $trailing;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    /**
     * Slider form: $this_SwitchRow holds the SliderState, $options the colours, $style the
     * interaction source and $label the second Function3, which invoke passes after $trailing.
     */
    public SwitchComposeLambda(SliderState $state, Modifier $modifier, boolean $visible, SliderColors $options, MutableInteractionSource $style, Function3 $trailing, Function3 $label, int $$changed, int $$default) {
        super(2);
        this.kind = 2;
        this.$this_SwitchRow = $state;
        this.$modifier = $modifier;
        this.$visible = $visible;
        this.$options = $options;
        this.$style = $style;
        this.$trailing = $trailing;
        this.$label = $label;
        this.$$changed = $$changed;
        this.$$default = $$default;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // kind is final, so each instance calls the same composable on every invoke.
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) p1;
                ((Number) p2).intValue();
                // Bit 0 is set on the captured changed flags before
                // BundleMatcher.updateChangedFlags; the same step repeats in each branch.
                int changedFlags = BundleMatcher.updateChangedFlags(this.$$changed | 1);
                int defaultsInt = this.$$default;
                String label = (String) this.$label;
                Function3 $trailing = this.$trailing;
                // Row form: the captured scope must be a RowScope and $label a String, or the
                // casts throw.
                AnimatedVisibilities.inRow(
                        (RowScope) this.$this_SwitchRow,
                        this.$visible,
                        this.$modifier,
                        (EnterTransition) this.$options,
                        (ExitTransition) this.$style,
                        label,
                        $trailing,
                        composer,
                        changedFlags,
                        defaultsInt
                );
                break;
            case 1:
                Composer composer2 = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags2 = BundleMatcher.updateChangedFlags(this.$$changed | 1);
                int defaultsInt2 = this.$$default;
                String label2 = (String) this.$label;
                Function3 $trailing2 = this.$trailing;
                // Column form mirrors the row form, with a ColumnScope as the receiver.
                AnimatedVisibilities.inColumn(
                        (ColumnScope) this.$this_SwitchRow,
                        this.$visible,
                        this.$modifier,
                        (EnterTransition) this.$options,
                        (ExitTransition) this.$style,
                        label2,
                        $trailing2,
                        composer2,
                        changedFlags2,
                        defaultsInt2
                );
                break;
            default:
                Composer composer3 = (Composer) p1;
                ((Number) p2).intValue();
                int changedFlags3 = BundleMatcher.updateChangedFlags(this.$$changed | 1);
                int defaultsInt3 = this.$$default;
                Function3 $trailing3 = this.$trailing;
                Function3 $value = (Function3) this.$label;
                // The Slider gets both Function3 values wrapped by Composer.forRuntime, $trailing
                // first and then the one stored in $label, and it receives composer3.real rather
                // than the wrapper itself.
                SliderKt.Slider(
                        (SliderState) this.$this_SwitchRow,
                        this.$modifier,
                        this.$visible,
                        (SliderColors) this.$options,
                        (MutableInteractionSource) this.$style,
                        Composer.forRuntime($trailing3),
                        Composer.forRuntime($value),
                        composer3.real,
                        changedFlags3,
                        defaultsInt3
                );
                break;
        }
        return Unit.INSTANCE;
    }
}
