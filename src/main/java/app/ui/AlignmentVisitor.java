package app.ui;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.node.NodeCoordinator;
import java.util.Iterator;
import java.util.Map;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Collects one placed child's alignment lines into the owner's: the lines the child reports, then
 * the lines of each coordinator between the child's inner coordinator and the owner's.
 */
public final class AlignmentVisitor extends LambdaBase2 implements Function1 {
    public final int kind;
    public final AlignmentLinesOwner owner;

    public AlignmentVisitor(int kind, AlignmentLinesOwner owner) {
        super(1);
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object obj) {
        AlignmentNode child = (AlignmentNode) obj;
        // An unplaced child adds nothing to the owner's lines.
        if (!child.isPlaced()) {
            return Unit.INSTANCE;
        }
        // A child whose lines are stale lays out its own children first.
        if (child.alignmentOwner().dirty) {
            child.layoutChildren();
        }
        // The child's own lines are taken relative to its inner coordinator and handed to the
        // owner with that coordinator.
        Iterator it = child.alignmentOwner().alignmentLines.entrySet().iterator();
        while (it.hasNext()) {
            Map.Entry e = (Map.Entry) it.next();
            AlignmentLinesOwner.updateAlignmentLine(this.owner, (AlignmentLine) e.getKey(), ((Number) e.getValue()).intValue(), child.innerCoordinator());
        }
        NodeCoordinator coordinator = child.innerCoordinator();
        // The loop climbs from the child's inner coordinator through each wrapping coordinator and
        // adds that level's lines, stopping at the owner's inner coordinator.
        while (!Intrinsics.areEqual(coordinator, this.owner.owner.innerCoordinator())) {
            Iterator keys = this.owner.alignmentLinesOf(coordinator).keySet().iterator();
            while (keys.hasNext()) {
                AlignmentLine line = (AlignmentLine) keys.next();
                AlignmentLinesOwner.updateAlignmentLine(this.owner, line, this.owner.lineValueOf(coordinator, line), coordinator);
            }
            coordinator = coordinator.getWrappedBy$ui_release();
            // This throws if the chain ends before it reaches the owner's inner coordinator, so
            // the child must lie under the owner.
            Intrinsics.checkNotNull(coordinator);
        }
        return Unit.INSTANCE;
    }
}
