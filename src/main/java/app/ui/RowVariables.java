package app.ui;

/**
 * Variables of a row with their coefficients, read by position.
 */
public interface RowVariables {
    int size();

    /**
     * index runs from 0 to size() - 1. getValue(i) is the coefficient of getVariable(i).
     */
    GoalVariable getVariable(int index);

    float getValue(int index);
}
