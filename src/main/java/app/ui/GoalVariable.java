package app.ui;

import java.util.ArrayList;

/**
 * Solver variable with one strength per level (0 lowest, 8 highest) while it is in the goal row.
 */
public final class GoalVariable {
    public int id;
    /**
     * The array is indexed by level: nine entries for levels 0 to 8.
     */
    public final float[] strengths = new float[9];
    public boolean inRow;
    public final ArrayList<BaseRow> rows = new ArrayList<>();

    /** Records a row that uses this variable; a row is recorded once. */
    public void addToRow(BaseRow row) {
        // contains is a linear scan that uses equals, so each add costs time proportional to
        // rows.size().
        if (!rows.contains(row)) {
            rows.add(row);
        }
    }
}
