package app.ui;

import androidx.constraintlayout.solver.Cache;

/**
 * Row of the linear solver: variable = constant + sum of value * variable over its variables.
 */
public abstract class BaseRow {
    public final Cache cache;
    public GoalVariable variable;
    /**
     * The row's fixed term; e.g. x = 3 + 2y has constant 3.
     */
    public float constant;
    public RowVariables variables;

    public BaseRow(Cache cache) {
        this.cache = cache;
    }

    /**
     * excluded flags variables that may not be chosen as the pivot.
     */
    public abstract GoalVariable pickPivotCandidate(boolean[] excluded);

    public abstract void updateFromRow(BaseRow row, boolean removeFully);
}
