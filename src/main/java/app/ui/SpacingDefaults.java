/*
 * Supplies horizontal measure policies for a composer. It reuses one static policy for the
 * start-arranged, top-aligned case and otherwise remembers a new one per call site. The two extra
 * static methods only forward to rememberSpacing.
 */
package app.ui;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.MeasurePolicy;

public abstract class SpacingDefaults {
    public static final LinearMeasurePolicy defaultSpacing;

    static {
        // Built once at class load for the common start-arranged, top-aligned case, with zero
        // spacing.
        defaultSpacing = new LinearMeasurePolicy(1, Alignments.start, null, 0, new VerticalCrossAlignment(AlignmentFactory.top));
    }

    public static final MeasurePolicy rememberSpacing(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer) {
        MeasurePolicy defaultMeasurePolicy;
        // The single return comes after the matching endGroup below, so the outer group is
        // balanced whichever branch runs.
        composer.startReplaceableGroup(-837807694);

        // The default arrangement and alignment share one precomputed policy.
        if (Intrinsics.areEqual(horizontal, Alignments.start) && Intrinsics.areEqual(vertical, AlignmentFactory.top)) {
            defaultMeasurePolicy = defaultSpacing;
        } else {
            // Nested group holding the remembered policy; it is opened only on this branch and
            // closed before the outer one.
            composer.startReplaceableGroup(511388516);

            boolean changed = composer.changed(horizontal) | composer.changed(vertical);
            Object rememberedValue = composer.rememberedValue();

            // The policy is rebuilt when either argument changed or nothing is remembered yet, as
            // on first composition; otherwise the stored policy is returned as is.
            if (changed || rememberedValue == ComposerEmpty.Empty) {
                LinearMeasurePolicy spacing = new LinearMeasurePolicy(1, horizontal, null, SpacedArrangement.spacingOf(horizontal), new VerticalCrossAlignment(vertical));
                composer.updateRememberedValue(spacing);
                rememberedValue = spacing;
            }

            composer.endGroup(false);
            defaultMeasurePolicy = (MeasurePolicy) rememberedValue;
        }

        composer.endGroup(false);

        return defaultMeasurePolicy;
    }

    /** Row's measure policy (rememberSpacing) under the other names the code uses. */
    public static MeasurePolicy rowMeasurePolicy(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer) {
        return rememberSpacing(horizontal, vertical, composer);
    }

    /**
     * Shares its name with the static field but does not return that field directly; it goes
     * through rememberSpacing like rowMeasurePolicy.
     */
    public static MeasurePolicy defaultSpacing(Arrangement.Horizontal horizontal, Alignment.Vertical vertical, Composer composer) {
        return rememberSpacing(horizontal, vertical, composer);
    }
}
