package app.ui;

import java.util.Comparator;

/**
 * Orders goal variables by id, lowest first.
 */
public final class GoalIdComparator implements Comparator<GoalVariable> {
    @Override
    public int compare(GoalVariable first, GoalVariable second) {
        // Integer.compare cannot overflow the way subtracting ids could, for example MIN_VALUE -
        // 1.
        return Integer.compare(first.id, second.id);
    }
}
