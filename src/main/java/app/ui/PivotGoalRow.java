/*
 * Goal row for a constraint solver in which each variable carries nine strengths, compared from
 * index 8 down to 0, so higher indexes dominate. pickPivotCandidate chooses the variable to bring
 * in. updateFromRow folds a pivot row into the goal. addVariable and removeVariable keep size,
 * variables and each variable's inRow flag in step. The solverVariable cursor is shared scratch
 * state: each method points its variable field at the entry being examined, so the cursor must be
 * set before any call.
 */
package app.ui;

import androidx.constraintlayout.solver.Cache;

import java.util.Arrays;

public final class PivotGoalRow extends BaseRow {

    public int size;
    public GoalVariable[] variables;
    public GoalVariable[] sortedVariables;
    public SolverCursor solverVariable;

    public PivotGoalRow(Cache solverSystem) {
        super(solverSystem);
    }

    /**
     * Returns the non-excluded variable whose strengths are smallest when compared from index 8
     * downward, but only if that variable's first nonzero strength is negative; returns null when
     * none qualifies. excluded is indexed by variable id, so it must cover every id in the row.
     */
    @Override
    public final GoalVariable pickPivotCandidate(boolean[] excluded) {
        int candidate = -1;
        for (int i = 0; i < size; i++) {
            GoalVariable v = variables[i];
            if (excluded[v.id]) {
                continue;
            }
            // Сравниваем кандидата с уже найденным, определяя лучшего по весам
            solverVariable.variable = v;
            if (candidate == -1) {
                // кандидата ещё нет: берём текущего, если его первый ненулевой вес отрицателен
                for (int j = 8; j >= 0; j--) {
                    float bias = solverVariable.variable.strengths[j];
                    if (bias > 0) break;
                    if (bias < 0) { candidate = i; break; }
                }
            } else {
                // Сравниваем текущего кандидата с новым "v"
                GoalVariable asCandidate = this.variables[candidate];
                // Example: the candidate has strengths[8] = 0 and strengths[7] = -2, and the new
                // variable has 0 and -3. Index 8 ties, index 7 differs and -3 is smaller, so the
                // new variable wins. Equal vectors keep the earlier candidate.
                for (int j = 8; j >= 0; j--) {
                    float biasDiff = asCandidate.strengths[j];
                    float bias = solverVariable.variable.strengths[j];
                    if (bias == biasDiff) continue;
                    if (bias < biasDiff) candidate = i;
                    break;
                }
            }
        }
        if (candidate == -1) return null;
        return this.variables[candidate];
    }

    @Override
    public final void updateFromRow(BaseRow row, boolean removeFully) {
        GoalVariable pivotSolverVariable = row.variable;
        if (pivotSolverVariable == null) return;
        RowVariables rowVariables = row.variables;
        int n = rowVariables.size();
        for (int i = 0; i < n; i++) {
            GoalVariable v = rowVariables.getVariable(i);
            float rowVal = rowVariables.getValue(i);
            solverVariable.variable = v;
            if (v.inRow) {
                // Переменная уже в строке цели: складываем веса по индексу
                boolean turnOff = true;
                for (int j = 0; j < 9; j++) {
                   solverVariable.variable.strengths[j] += (rowVal * pivotSolverVariable.strengths[j]);
                   // Sums below 1e-4 in magnitude snap to zero, and if all nine end at zero the
                   // variable is dropped from its goal. Example: a strength of -1 plus 0.5 times a
                   // pivot strength of 2 gives 0.
                   if (Math.abs(solverVariable.variable.strengths[j]) < 1e-4f) {
                        solverVariable.variable.strengths[j] = 0;
                    } else {
                        turnOff = false;
                    }
                }
                if (turnOff) solverVariable.goal.removeVariable(solverVariable.variable);
            } else {
                // A variable new to the goal takes the scaled pivot strengths outright, again
                // snapping tiny products to zero, and is then appended.
                for (int j = 0; j < 9; j++) {
                    float libraryRowStrength = pivotSolverVariable.strengths[j];
                    if (libraryRowStrength != 0) {
                        float targetStrength = libraryRowStrength * rowVal;
                        if (Math.abs(targetStrength) < 1e-4f) targetStrength = 0;
                        solverVariable.variable.strengths[j] = targetStrength;
                    } else {
                        solverVariable.variable.strengths[j] = 0;
                    }
                }
                addVariable(v);
            }
            constant += (row.constant * rowVal);
        }
        // Once its row has been folded in, the pivot itself leaves the goal.
        removeVariable(pivotSolverVariable);
    }

    /**
     * Doubles the backing array when it is full and appends at size. It then marks the variable as
     * in this row and tells it so through addToRow.
     */
    public final void addVariable(GoalVariable SolverVariable) {
        if (size + 1 > variables.length) {
            this.variables = Arrays.copyOf(this.variables, this.variables.length * 2);
            sortedVariables = Arrays.copyOf(this.variables, this.variables.length * 2);
        }
        variables[size] = SolverVariable;
        size = size + 1;
        if (size > 1 && this.variables[size - 1].id > SolverVariable.id) {
            for (int i = 0; i < size; i++) {
                sortedVariables[i] = this.variables[i];
            }
            Arrays.sort(sortedVariables, 0, size, new GoalIdComparator());
            for (int i = 0; i < size; i++) this.variables[i] = sortedVariables[i];
        }
        SolverVariable.inRow = true;
        SolverVariable.addToRow(this);
    }

    /**
     * Finds the entry by identity, shifts later entries left by one to keep their order, and
     * clears inRow. A variable that is not in the row is ignored.
     */
    public final void removeVariable(GoalVariable SolverVariable) {
        for (int i = 0; i < size; i++) {
            if (variables[i] != SolverVariable) continue;
            for (int j = i; j < size - 1; j++) variables[j] = variables[j + 1];
            size -= 1;
            SolverVariable.inRow = false;
            return;
        }
    }

    @Override
    public final String toString() {
        String result = " goal -> (" + constant + ") : ";
        for (int i = 0; i < size; i++) {
            GoalVariable SolverVariable = variables[i];
            solverVariable.variable = SolverVariable;
            String ss = solverVariable.toString();
            result += ss + " ";
        }
        return result;
    }
}
