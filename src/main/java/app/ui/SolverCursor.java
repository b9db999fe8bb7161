package app.ui;

/**
 * Points at one variable of a goal row; toString shows its strengths from level 0 up.
 */
public final class SolverCursor {
    public GoalVariable variable;
    public PivotGoalRow goal;

    public SolverCursor(PivotGoalRow goal) {
        this.goal = goal;
    }

    @Override
    public String toString() {
        StringBuilder result = new StringBuilder("[ ");
        // With no variable set, the result is "[ ] null".
        if (variable != null) {
            // Prints levels 0 to 8, so strengths must hold at least nine entries.
            for (int i = 0; i < 9; i++) {
                result.append(variable.strengths[i]).append(' ');
            }
        }
        return result.append("] ").append(variable).toString();
    }
}
