/*
 * Operation descriptor that replays a stored ChangeList against the slot table, shifting node
 * indices when needed. Argument 0 holds the ChangeList and argument 1 an IntRef offset;
 * getNodeName labels these as changes and effectiveNodeIndex.
 */
package app.ui;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.OffsetApplier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.ChangeList;
import androidx.compose.runtime.changelist.OperationArgContainer;
import androidx.compose.runtime.internal.IntRef;

public final class NodeIndexSpec extends NodeDescriptor {
    public static final NodeIndexSpec INSTANCE = new NodeIndexSpec(0, 2, 1);

    public NodeIndexSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void dispatchNode(OperationArgContainer scope, Applier applierMarker, SlotWriter slotWriter, RememberManager rememberManager) {
        IntRef intHolder = (IntRef) OperationArgs.objectAt(scope, 1);
        // A null IntRef counts as offset 0.
        int i = intHolder != null ? intHolder.getElement() : 0;
        ChangeList changeList = (ChangeList) OperationArgs.objectAt(scope, 0);
        // A positive offset wraps the applier in an OffsetApplier so the replayed changes address
        // nodes that many positions in; with 0, the applier is used as it is.
        if (i > 0) {
            applierMarker = new OffsetApplier(applierMarker, i);
        }
        changeList.executeAndFlushAllPendingChanges(applierMarker, slotWriter, rememberManager);
    }

    @Override
    public final String getNodeName(int i) {
        return OperationArgs.isParameter(i, 0) ? "changes" : OperationArgs.isParameter(i, 1) ? "effectiveNodeIndex" : super.getNodeName(i);
    }
}
