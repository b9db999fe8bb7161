/*
 * Function2 taking a Composer and an int, whose id picks which composable to call again with the
 * captured target and captured int. Ids 4 and 5 render one item of a pager or a lazy list, using
 * captured as the global item index and honoring the skip test on the incoming int. The other ids
 * ignore that int and derive the flags from captured with its low bit set.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import androidx.compose.ui.Modifier;
import androidx.compose.foundation.lazy.LazyListInterval;
import androidx.compose.foundation.lazy.layout.IntervalList;
import androidx.compose.foundation.pager.PagerIntervalContent;
import androidx.compose.foundation.pager.PagerScopeImpl;
import androidx.compose.ui.layout.LookaheadScopeKt;

public final class SwitchedLambdaFunction2 extends LambdaBase2 implements Function2 {

    public final int id;
    public final Object target;
    public final int captured;

    public SwitchedLambdaFunction2(Object object, int changed, int id) {
        super(2);
        this.id = id;
        target = object;
        captured = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int changed;
        int flags;
        switch (id) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                // Bit 0 is set before BundleMatcher.updateChangedFlags runs; for example, captured
                // 6 becomes 7.
                changed = captured | 1;
                flags = BundleMatcher.updateChangedFlags(changed);
                BoxLayouts.box((Modifier) target, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                changed = captured | 1;
                flags = BundleMatcher.updateChangedFlags(changed);
                ((Function2) target).invoke(flags, composer);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                changed = captured | 1;
                flags = BundleMatcher.updateChangedFlags(changed);
                ((Function2) target).invoke(flags, composer);
                return Unit.INSTANCE;
            }
            case 3: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                changed = captured | 1;
                flags = BundleMatcher.updateChangedFlags(changed);
                ((Function2) target).invoke(flags, composer);
                return Unit.INSTANCE;
            }
            case 4: {
                Composer composer = (Composer) obj;
                changed = ((Number) obj2).intValue();
                // Skip test: when the bits under mask 0xb equal 2 and the composer reports
                // skipping, the item's group is skipped instead of composed.
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    // captured is a global item index, and the interval holding it supplies the
                    // item content and its start. Example: with intervals starting at 0 and 3,
                    // captured 5 selects the second interval and a local index of 2.
                    IntervalList.Interval range = ((SlotOwner) this.target).state.getIntervals().get(captured);
                    int index = captured - range.getStartIndex();
                    PagerIntervalContent nodeOwner = (PagerIntervalContent) range.getValue();
                    // Calls the item content with the pager scope, the local index, the composer
                    // and 6 as its last argument.
                    Composer.forProject(nodeOwner.getItem()).invoke(PagerScopeImpl.INSTANCE, index, composer, 6);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                Composer composer = (Composer) obj;
                changed = ((Number) obj2).intValue();
                if ((changed & 0xb) == 2 && composer.getSkipping()) {
                    composer.skipToGroupEnd();
                } else {
                    SlotBinding slotBinding = (SlotBinding) target;
                    IntervalList.Interval range = slotBinding.state.getIntervals().get(captured);
                    int index = captured - range.getStartIndex();
                    Function4 sink = Composer.forProject(((LazyListInterval) range.getValue()).getItem());
                    Integer boxedIndex = index;
                    Integer boxedZero = 0;
                    // Same lookup for a lazy list. The item gets the binding key, the local index,
                    // the composer and 0 as its last argument.
                    sink.invoke(slotBinding.key, boxedIndex, composer, boxedZero);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                changed = captured | 1;
                flags = BundleMatcher.updateChangedFlags(changed);
                Function3 composeFunction3 = (Function3) target;
                // Wraps the captured three-argument content with ContentSlots.scoped and hosts it
                // in a LookaheadScope, using composer.real.
                LookaheadScopeKt.LookaheadScope(ContentSlots.scoped(composeFunction3), composer.real, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Number) obj2).intValue();
                changed = captured | 1;
                // Ids 1 to 3 and any unknown id call the captured Function2 with the flags first
                // and the composer second.
                flags = BundleMatcher.updateChangedFlags(changed);
                ((Function2) target).invoke(flags, composer);
                return Unit.INSTANCE;
            }
        }
    }
}
