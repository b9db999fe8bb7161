package app.ui;

import androidx.compose.runtime.CompositionContext;
import androidx.compose.ui.layout.LayoutNodeSubcompositionsState;
import androidx.compose.ui.layout.SubcomposeLayoutKt;
import androidx.compose.ui.node.LayoutNode;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * Setter applied to a subcompose layout node. Mode 0 attaches the node's subcomposition state to
 * the owner, creating it on first use; mode 1 sets the composition context; mode 2 turns a
 * subcompose measure block into the node's measure policy.
 */
public final class MeasureCallback extends LambdaBase2 implements Function2 {
    public final SubcomposeState owner;
    public final int mode;

    public MeasureCallback(SubcomposeState owner, int mode) {
        super(2);
        this.owner = owner;
        this.mode = mode;
    }

    @Override
    public final Object invoke(Object node, Object value) {
        LayoutNode layoutNode = (LayoutNode) node;
        switch (this.mode) {
            case 0: {
                // The state is created once per node and reused later.
                // SubcomposeSlotReusePolicy(0) keeps no slots for reuse.
                LayoutNodeSubcompositionsState state = layoutNode.getSubcompositionsState$ui_release();
                if (state == null) {
                    state = new LayoutNodeSubcompositionsState(layoutNode, SubcomposeLayoutKt.SubcomposeSlotReusePolicy(0));
                    layoutNode.setSubcompositionsState$ui_release(state);
                }
                // Stored before the consistency check. Modes 1 and 2 reach the state through
                // requireState, so mode 0 has to run on the node first.
                this.owner.state = state;
                state.makeSureStateIsConsistent();
                break;
            }
            case 1:
                this.owner.requireState().setCompositionContext((CompositionContext) value);
                break;
            // Every mode other than 0 and 1 ends up here, and value must be a subcompose measure
            // block.
            default:
                layoutNode.setMeasurePolicy(this.owner.requireState().createMeasurePolicy((Function2) value));
                break;
        }
        // value is not read in mode 0.
        return Unit.INSTANCE;
    }
}
