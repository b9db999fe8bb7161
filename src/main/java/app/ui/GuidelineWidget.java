package app.ui;

/**
 * Guideline placed at a fixed offset from the start or end, or at a percentage of the parent.
 */
public final class GuidelineWidget extends LayoutWidget {
    public int relativeBegin;
    public int relativeEnd;
    public float percent;
    public Anchor anchor;
    public int orientation;

    /**
     * -1 in begin, end and percent means unset; the default orientation 0 anchors on top.
     */
    public GuidelineWidget() {
        this.relativeBegin = -1;
        this.relativeEnd = -1;
        this.percent = -1.0f;
        this.anchor = this.topAnchor;
        this.orientation = 0;
        this.anchorList.clear();
        this.anchorList.add(this.anchor);
        int length = this.anchors.length;
        for (int i = 0; i < length; i++) {
            this.anchors[i] = this.anchor;
        }
    }

    @Override // app.ui.LayoutWidget
    public final void addConstraints(LinearSolver solver) {
        LayoutWidget container = (WidgetContainer) this.parent;
        if (container == null) {
            return;
        }
        Anchor beginAnchor = container.getAnchor(2);
        Anchor endAnchor = container.getAnchor(4);
        LayoutWidget parent = this.parent;
        // Horizontal wrap is read first, then replaced by the vertical one when orientation is 0.
        boolean wrapContent = parent != null && parent.dimensionBehaviors[0] == 2;
        if (this.orientation == 0) {
            beginAnchor = container.getAnchor(3);
            endAnchor = container.getAnchor(5);
            LayoutWidget parent2 = this.parent;
            wrapContent = parent2 != null && parent2.dimensionBehaviors[1] == 2;
        }
        // Priority order: begin offset, then end offset, then percent; only the first set one
        // applies.
        if (this.relativeBegin != -1) {
            SolverVariable guide = solver.createVariable(this.anchor);
            solver.addEquality(guide, solver.createVariable(beginAnchor), this.relativeBegin, 8);
            if (wrapContent) {
                // Under wrap content the parent end is kept at or after the guide so the parent
                // grows to contain it.
                solver.addGreaterThan(solver.createVariable(endAnchor), guide, 0, 5);
            }
        } else if (this.relativeEnd != -1) {
            SolverVariable guide = solver.createVariable(this.anchor);
            SolverVariable end = solver.createVariable(endAnchor);
            // The end offset is negated: with relativeEnd 20 the guide sits 20 units before the
            // parent end.
            solver.addEquality(guide, end, -this.relativeEnd, 8);
            if (wrapContent) {
                solver.addGreaterThan(guide, solver.createVariable(beginAnchor), 0, 5);
                solver.addGreaterThan(end, guide, 0, 5);
            }
        } else if (this.percent != -1.0f) {
            SolverVariable guide = solver.createVariable(this.anchor);
            SolverVariable end = solver.createVariable(endAnchor);
            float percent = this.percent;
            SolverRow row = solver.createRow();
            // Row encodes guide = percent × end; with percent 0.3 and end 400 the guide is at 120.
            row.variables.put(guide, -1.0f);
            row.variables.put(end, percent);
            solver.addRow(row);
        }
    }

    @Override // app.ui.LayoutWidget
    public final void applyRules(LinearSolver solver) {
        if (this.parent == null) {
            return;
        }
        Anchor anchor = this.anchor;
        solver.getClass();
        int value = LinearSolver.resolvedValue(anchor);
        // Orientation 1 is vertical: position on x, full parent height, zero width. Otherwise
        // horizontal on y.
        if (this.orientation == 1) {
            this.positionX = value;
            this.positionY = 0;
            setHeight(this.parent.getHeight());
            setWidth(0);
            return;
        }
        this.positionX = 0;
        this.positionY = value;
        setWidth(this.parent.getWidth());
        setHeight(0);
    }

    @Override // app.ui.LayoutWidget
    public final Anchor getAnchor(int type) {
        // Only anchors along the guide's axis return it; every other anchor type throws an
        // AssertionError.
        switch (ComposerOps.ordinalOf(type)) {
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
        throw new AssertionError(ComposerOps.nameOf(type));
    }

    @Override // app.ui.LayoutWidget
    public final boolean isHorizontal() {
        return true;
    }

    /**
     * Changing orientation swaps the sole anchor between left and top and repoints every anchor
     * slot.
     */
    public final void setOrientation(int orientation) {
        if (this.orientation == orientation) {
            return;
        }
        this.orientation = orientation;
        this.anchorList.clear();
        Anchor newAnchor = this.orientation == 1 ? this.leftAnchor : this.topAnchor;
        this.anchor = newAnchor;
        this.anchorList.add(newAnchor);
        Anchor[] anchorArray = this.anchors;
        int length = anchorArray.length;
        for (int i = 0; i < length; i++) {
            anchorArray[i] = this.anchor;
        }
    }
}
