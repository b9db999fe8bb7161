package app.ui;

import androidx.compose.runtime.SlotWriter;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * The private cursor fields of a SlotWriter that its reset() writes, mirrored for code outside the
 * runtime. They are read from the writer when this is made; recalculateMarks() writes them back
 * before it runs the writer's own recalculateMarks(), and store() writes them back at the end.
 */
public final class SlotWriterFields {
    private static final Field insertCountField = field("insertCount");
    private static final Field currentGroupField = field("currentGroup");
    private static final Field currentGroupEndField = field("currentGroupEnd");
    private static final Field currentSlotField = field("currentSlot");
    private static final Field currentSlotEndField = field("currentSlotEnd");
    private static final Field nodeCountField = field("nodeCount");
    private static final Field groupGapLenField = field("groupGapLen");
    private static final Method recalculateMarksMethod = method("recalculateMarks");
    private static final Method getCapacityMethod = method("getCapacity");

    private final SlotWriter writer;
    public int insertCount;
    public int currentGroup;
    public int currentGroupEnd;
    public int currentSlot;
    public int currentSlotEnd;
    public int nodeCount;
    public int groupGapLen;

    public SlotWriterFields(SlotWriter writer) {
        this.writer = writer;
        try {
            this.insertCount = insertCountField.getInt(writer);
            this.currentGroup = currentGroupField.getInt(writer);
            this.currentGroupEnd = currentGroupEndField.getInt(writer);
            this.currentSlot = currentSlotField.getInt(writer);
            this.currentSlotEnd = currentSlotEndField.getInt(writer);
            this.nodeCount = nodeCountField.getInt(writer);
            this.groupGapLen = groupGapLenField.getInt(writer);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The number of groups the writer's group array has room for, gap included. */
    public int getCapacity() {
        try {
            return (Integer) getCapacityMethod.invoke(this.writer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the fields back, then runs the writer's recalculateMarks(). */
    public void recalculateMarks() {
        store();
        try {
            recalculateMarksMethod.invoke(this.writer);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Writes the cursor fields back to the writer. */
    public void store() {
        try {
            insertCountField.setInt(this.writer, this.insertCount);
            currentGroupField.setInt(this.writer, this.currentGroup);
            currentGroupEndField.setInt(this.writer, this.currentGroupEnd);
            currentSlotField.setInt(this.writer, this.currentSlot);
            currentSlotEndField.setInt(this.writer, this.currentSlotEnd);
            nodeCountField.setInt(this.writer, this.nodeCount);
            groupGapLenField.setInt(this.writer, this.groupGapLen);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Field field(String name) {
        try {
            Field field = SlotWriter.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (NoSuchFieldException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Method method(String name) {
        try {
            Method method = SlotWriter.class.getDeclaredMethod(name);
            method.setAccessible(true);
            return method;
        } catch (NoSuchMethodException e) {
            throw new IllegalStateException(e);
        }
    }
}
