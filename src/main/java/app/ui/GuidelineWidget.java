/*
 * Places a zero-thickness guideline in the constraint solver: a fixed distance from the parent's
 * start edge, a fixed distance before its end edge, or at a fraction of the end position.
 * Orientation 0 is a horizontal line on the top anchor and 1 a vertical line on the left anchor.
 * addToSolver turns the placement into equations. updateFromSolver reads the solved position back
 * and stretches the line across the parent.
 */
package app.ui;

import androidx.constraintlayout.solver.ArrayRow;
import androidx.constraintlayout.solver.LinearSystem;
import androidx.constraintlayout.solver.SolverVariable;
import androidx.constraintlayout.solver.widgets.ConstraintAnchor;
import androidx.constraintlayout.solver.widgets.ConstraintWidget;
import androidx.constraintlayout.solver.widgets.ConstraintWidgetContainer;

public final class GuidelineWidget extends ConstraintWidget {
    public int relativeBegin;
    public int relativeEnd;
    public float percent;
    public ConstraintAnchor anchor;
    public int orientation;

    public GuidelineWidget() {
        // -1 marks relativeBegin, relativeEnd and percent as unset, and addToSolver uses the first
        // set one in that order.
        this.relativeBegin = -1;
        this.relativeEnd = -1;
        this.percent = -1.0f;
        this.anchor = this.mTop;
        this.orientation = 0;
        this.mAnchors.clear();
        this.mAnchors.add(this.anchor);
        int length = this.mListAnchors.length;
        for (int i = 0; i < length; i++) {
            this.mListAnchors[i] = this.anchor;
        }
    }

    @Override
    public final void addToSolver(LinearSystem solver) {
        // Without a parent container no equations are added.
        ConstraintWidget container = (ConstraintWidgetContainer) this.mParent;
        if (container == null) {
            return;
        }
        ConstraintAnchor beginAnchor = container.getAnchor(ConstraintAnchor.Type.LEFT);
        ConstraintAnchor endAnchor = container.getAnchor(ConstraintAnchor.Type.RIGHT);
        ConstraintWidget parent = this.mParent;
        boolean wrapContent = parent != null && parent.mListDimensionBehaviors[0] == DimensionBehaviour.WRAP_CONTENT;
        // A horizontal line moves vertically, so orientation 0 switches the edges to TOP/BOTTOM
        // and checks the parent's vertical dimension behaviour.
        if (this.orientation == 0) {
            beginAnchor = container.getAnchor(ConstraintAnchor.Type.TOP);
            endAnchor = container.getAnchor(ConstraintAnchor.Type.BOTTOM);
            ConstraintWidget parent2 = this.mParent;
            wrapContent = parent2 != null && parent2.mListDimensionBehaviors[1] == DimensionBehaviour.WRAP_CONTENT;
        }
        if (this.relativeBegin != -1) {
            SolverVariable guide = solver.createObjectVariable(this.anchor);
            // Strength 8 fixes the line at begin plus relativeBegin. With a wrap-content parent, a
            // weaker inequality (strength 5) also keeps the end edge at or past the line.
            solver.addEquality(guide, solver.createObjectVariable(beginAnchor), this.relativeBegin, 8);
            if (wrapContent) {
                solver.addGreaterThan(solver.createObjectVariable(endAnchor), guide, 0, 5);
            }
        } else if (this.relativeEnd != -1) {
            SolverVariable guide = solver.createObjectVariable(this.anchor);
            SolverVariable end = solver.createObjectVariable(endAnchor);
            // The offset is negated so the line sits relativeEnd before the end edge; for example,
            // end 300 and relativeEnd 50 give 250.
            solver.addEquality(guide, end, -this.relativeEnd, 8);
            if (wrapContent) {
                solver.addGreaterThan(guide, solver.createObjectVariable(beginAnchor), 0, 5);
                solver.addGreaterThan(end, guide, 0, 5);
            }
        } else if (this.percent != -1.0f) {
            SolverVariable guide = solver.createObjectVariable(this.anchor);
            SolverVariable end = solver.createObjectVariable(endAnchor);
            float percent = this.percent;
            ArrayRow row = solver.createRow();
            // Coefficient -1 on the line and percent on the end edge make the line percent times
            // the end position; for example, 0.25 of 400 is 100.
            row.variables.put(guide, -1.0f);
            row.variables.put(end, percent);
            solver.addConstraint(row);
        }
    }

    @Override
    public final void updateFromSolver(LinearSystem solver) {
        if (this.mParent == null) {
            return;
        }
        ConstraintAnchor anchor = this.anchor;
        solver.getClass();
        int value = solver.getObjectVariableValue(anchor);
        // For orientation 1 the solved value is x, the height spans the parent and the width is 0.
        // Otherwise the value is y, the width spans the parent and the height is 0.
        if (this.orientation == 1) {
            this.mX = value;
            this.mY = 0;
            setHeight(this.mParent.getHeight());
            setWidth(0);
            return;
        }
        this.mX = 0;
        this.mY = value;
        setWidth(this.mParent.getWidth());
        setHeight(0);
    }

    @Override
    public final ConstraintAnchor getAnchor(ConstraintAnchor.Type type) {
        // Ordinals follow ConstraintAnchor.Type order (NONE, LEFT, TOP, RIGHT, BOTTOM, BASELINE,
        // CENTER, CENTER_X, CENTER_Y). NONE, baseline and centre types return null. An edge on the
        // wrong axis for the current orientation falls through to the AssertionError.
        switch (type.ordinal()) {
            case 0:
            case 5:
            case 6:
            case 7:
            case 8:
                return null;
            case 1:
            case 3:
                if (this.orientation == 1) {
                    return this.anchor;
                }
                break;
            case 2:
            case 4:
                if (this.orientation == 0) {
                    return this.anchor;
                }
                break;
            default:
                break;
        }
        throw new AssertionError(type.name());
    }

    @Override
    public final boolean allowedInBarrier() {
        return true;
    }

    /**
     * Setting the same value does nothing. A change rebuilds the anchor list around mLeft for 1 or
     * mTop otherwise, and every slot of mListAnchors points at that one anchor.
     */
    public final void setOrientation(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.mAnchors.clear();
        ConstraintAnchor newAnchor = this.orientation == 1 ? this.mLeft : this.mTop;
        this.anchor = newAnchor;
        this.mAnchors.add(newAnchor);
        ConstraintAnchor[] anchorArray = this.mListAnchors;
        int length = anchorArray.length;
        for (int i = 0; i < length; i++) {
            anchorArray[i] = this.anchor;
        }
    }
}
