package app.ui;

import androidx.compose.runtime.Applier;

public final class NodeIndexSpec extends BaseNode2 {
    /**
     * Shared instance, built with the constructor arguments 0, 2 and 1.
     */
    public static final NodeIndexSpec INSTANCE = new NodeIndexSpec(0, 2, 1);

    public NodeIndexSpec(int i, int i2, int i3) {
        super(i, i2, i3);
    }

    @Override
    public final void execute(Scope scope, Applier applierMarker, SlotWriter slotWriter, RememberManager rememberManager) {
        // Slot 1 holds an optional index. A missing holder or a value of zero leaves the applier
        // as given; a positive value wraps it in a ClampedPolicy.
        IntHolder intHolder = (IntHolder) scope.getObject(1);
        int i = intHolder != null ? intHolder.value : 0;
        ChangeList changeList = (ChangeList) scope.getObject(0);
        if (i > 0) {
            applierMarker = new ClampedPolicy(applierMarker, i);
        }
        changeList.execute(applierMarker, slotWriter, rememberManager);
    }

    @Override
    public final String getNodeName(int i) {
        return BundleMatcher.indexEquals(i, 0) ? "changes" : BundleMatcher.indexEquals(i, 1) ? "effectiveNodeIndex" : super.getNodeName(i);
    }
}
