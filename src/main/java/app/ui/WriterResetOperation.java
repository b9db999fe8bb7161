package app.ui;

import androidx.compose.runtime.Applier;
import androidx.compose.runtime.RememberManager;
import androidx.compose.runtime.SlotWriter;
import androidx.compose.runtime.changelist.OperationArgContainer;

public final class WriterResetOperation extends NodeDescriptor
{
    public static final WriterResetOperation DEFAULT = new WriterResetOperation(0, 0, 3);


    public WriterResetOperation(int anchors, int comparators, int clearValueContent)
    {
        super(anchors, comparators, clearValueContent);
    }

    /**
     * Only allowed while nothing is being inserted (insertCount == 0); otherwise it throws. After
     * recalculateMarks(), the cursor fields return to zero and currentGroupEnd is set to
     * getCapacity() minus groupGapLen.
     */
    @Override
    public final void dispatchNode(OperationArgContainer slotTable, Applier applier, SlotWriter slots, RememberManager scope)
    {
        SlotWriterFields writer = new SlotWriterFields(slots);
        if (writer.insertCount != 0)
        {
            androidx.compose.runtime.ComposerKt.composeRuntimeError("Cannot reset when inserting");
            throw null;
        }
        writer.recalculateMarks();
        writer.currentGroup = 0;
        writer.currentGroupEnd = writer.getCapacity() - writer.groupGapLen;
        writer.currentSlot = 0;
        writer.currentSlotEnd = 0;
        writer.nodeCount = 0;
        writer.store();
    }
}
