/*
 * A one-argument callback whose mode selects one of three unrelated jobs, each reading target,
 * index and argument as its own types. Mode 0 runs against a Composition: it prunes a recompose
 * scope's tracked-instance map of entries recorded under a token other than index, and removes
 * their observations. Mode 1 is a placement step that shifts a Placeable by the clamped scroll
 * value of a ScrollingLayoutNode. Any other mode passes a scroll delta through the nested-scroll
 * connection before and after consuming it, and returns the total as a PackedOffset.
 */
package app.ui;

import androidx.collection.MutableObjectIntMap;
import androidx.collection.MutableScatterMap;
import androidx.compose.foundation.ScrollingLayoutNode;
import androidx.compose.foundation.gestures.Orientation;
import androidx.compose.runtime.Composition;
import androidx.compose.runtime.CompositionImpl;
import androidx.compose.runtime.DerivedState;
import androidx.compose.runtime.RecomposeScopeImpl;
import androidx.compose.ui.layout.Placeable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ObserverAction extends LambdaBase2 implements Function1 {
    /**
     * 0 prunes observations, 1 places scrolled content, and anything else dispatches a scroll.
     */
    public final int mode;
    public final Object target;
    /**
     * Mode 0 treats it as the token an entry must carry to be kept; mode 1 as the maximum scroll;
     * otherwise it is forwarded to both nested-scroll calls.
     */
    public final int index;
    public final Object argument;

    /**
     * Note the parameter order: index comes before mode.
     */
    public ObserverAction(int index, int mode, Object target, Object argument) {
        super(1);
        this.mode = mode;
        this.target = target;
        this.index = index;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0: {
                Composition composition = (Composition) obj;
                RecomposeScopeImpl recomposeScope = (RecomposeScopeImpl) this.target;
                int token = RecomposeScopeFields.currentToken(recomposeScope);
                int current = this.index;
                // Pruning happens only if the scope's current token still equals index and
                // argument equals the scope's tracked-instances map; otherwise the call just
                // returns Unit.
                if (token == current) {
                    MutableObjectIntMap tracked = RecomposeScopeFields.trackedInstances(recomposeScope);
                    MutableObjectIntMap members = (MutableObjectIntMap) this.argument;
                    if (Intrinsics.areEqual(members, tracked) && composition instanceof CompositionImpl) {
                        // walk the occupied slots group by group and drop entries recorded under another token
                        long[] metadata = members.metadata;
                        // The final metadata word is never read. With 3 words, lastGroup is 1, so
                        // only groups 0 and 1 are scanned.
                        int lastGroup = metadata.length - 2;
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A word is skipped only when every byte has its top bit set and
                                // its lowest bit clear, because (~word << 7) & word then keeps
                                // 0x80 in every byte.
                                if ((~word << 7 & word & 0x8080808080808080L) != -9187201950435737472L) {
                                    // Each group has eight slots except the last, where the sign
                                    // trick yields 7. With lastGroup 1, group 0 gives 8 and group
                                    // 1 gives 7.
                                    int slots = 8 - (~(group - lastGroup) >>> 31);
                                    for (int slot = 0; slot < slots; slot++) {
                                        // A control byte below 128 marks an occupied slot;
                                        // shifting word right by 8 after each slot brings the next
                                        // byte into the low position.
                                        if ((0xffL & word) < 128L) {
                                            // Example: group 1, slot 2 maps to position 10 in keys
                                            // and values.
                                            int position = (group << 3) + slot;
                                            Object member = members.keys[position];
                                            boolean stale = members.values[position] != current;
                                            if (stale) {
                                                CompositionImpl trackedComposition = (CompositionImpl) composition;
                                                trackedComposition.removeObservation$runtime_release(member, recomposeScope);
                                                DerivedState derived;
                                                if (member instanceof DerivedState) {
                                                    derived = (DerivedState) member;
                                                } else {
                                                    derived = null;
                                                }
                                                if (derived != null) {
                                                    // The derived-state observation is dropped only once
                                                    // the composition no longer lists that object among
                                                    // its observed objects.
                                                    if (!trackedComposition.getObservedObjects$runtime_release().contains(derived)) {
                                                        trackedComposition.removeDerivedStateObservation$runtime_release(derived);
                                                    }
                                                    MutableScatterMap dependencies = RecomposeScopeFields.trackedDependencies(recomposeScope);
                                                    if (dependencies != null) {
                                                        dependencies.remove(derived);
                                                        // An emptied dependency map is set to null on the
                                                        // scope rather than kept.
                                                        if (dependencies.getSize() == 0) {
                                                            RecomposeScopeFields.setTrackedDependencies(recomposeScope, null);
                                                        }
                                                    }
                                                }
                                            }
                                            if (stale) {
                                                // word is a local copy, so removing this slot does
                                                // not change which bytes the rest of the group's
                                                // scan visits.
                                                members.removeValueAt(position);
                                            }
                                        }
                                        word >>= 8;
                                    }
                                    // Only the final group has fewer than 8 slots, so the scan
                                    // ends after it.
                                    if (slots != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        // An emptied instance map is replaced by null on the scope.
                        if (members.getSize() == 0) {
                            RecomposeScopeFields.setTrackedInstances(recomposeScope, null);
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Placeable.PlacementScope placement = (Placeable.PlacementScope) obj;
                ScrollingLayoutNode node = (ScrollingLayoutNode) this.target;
                int scroll = node.getScrollerState().getValue();
                int maxScroll = this.index;
                // Example with maxScroll 300: scroll 120 gives offset -120, or -180 when reversed.
                // Scroll 400 clamps to 300, giving -300, or 0 when reversed.
                int clamped = ClampMath.clamp(scroll, 0, maxScroll);
                int offset;
                if (node.isReversed()) {
                    offset = clamped - maxScroll;
                } else {
                    offset = -clamped;
                }
                boolean vertical = node.isVertical();
                // The offset goes to y for vertical nodes and to x otherwise.
                int x = vertical ? 0 : offset;
                int y = vertical ? offset : 0;
                placement.placeRelative((Placeable) this.argument, x, y, 0.0f);
                return Unit.INSTANCE;
            }
            default: {
                long delta = ((PackedOffset) obj).packed;
                ScrollingLogic logic = (ScrollingLogic) this.target;
                ScrollConnection connection = logic.nestedScrollDispatcher.current();
                long preConsumed;
                // With no current connection, nothing is pre-consumed.
                if (connection != null) {
                    preConsumed = connection.onPreScroll(delta, this.index);
                } else {
                    preConsumed = OffsetValue.ZERO;
                }
                long available = OffsetValue.minus(delta, preConsumed);
                Orientation orientation = logic.orientation;
                Orientation horizontal = Orientation.Horizontal;
                // Only the component along the logic's orientation survives, so the cross-axis
                // part of the delta is never consumed here.
                long axisDelta = OffsetValue.onlyAxis(available, orientation == horizontal ? 1 : 2);
                // Reversed scrolling negates the delta before remap and negates the consumed
                // result back, so both connections see offsets in the incoming direction.
                if (logic.reverseDirection) {
                    axisDelta = OffsetValue.times(-1.0f, axisDelta);
                }
                float scrollDelta = logic.orientation == horizontal ? OffsetMath.getX(axisDelta) : OffsetMath.getY(axisDelta);
                // argument is the FloatMapper that turns the scalar delta into the amount
                // consumed; toOffset converts that amount back to an offset.
                long consumed = logic.toOffset(((FloatMapper) this.argument).remap(scrollDelta));
                if (logic.reverseDirection) {
                    consumed = OffsetValue.times(-1.0f, consumed);
                }
                // left is what remains after pre-scroll and this node's consumption; it is offered
                // to post-scroll together with consumed.
                long left = OffsetValue.minus(available, consumed);
                // current() is queried again instead of reusing the pre-scroll connection.
                ScrollConnection postConnection = logic.nestedScrollDispatcher.current();
                long postConsumed = postConnection != null ? postConnection.onPostScroll(consumed, left, this.index) : OffsetValue.ZERO;
                // The result combines pre-scroll, own and post-scroll consumption.
                long total = OffsetMath.combine(OffsetMath.combine(preConsumed, consumed), postConsumed);
                return new PackedOffset(total);
            }
        }
    }
}
