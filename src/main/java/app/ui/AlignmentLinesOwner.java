/*
 * Collects alignment line values for one node in one of two modes: mode 0 reads each coordinator's
 * measure result and parent position, and any other mode reads its lookahead delegate.
 * updateAlignmentLine lifts a child's line into the owner's inner coordinator space and merges it
 * into alignmentLines, and recalculateAlignmentLines rebuilds that map. markDirty pushes
 * invalidation up the node chain, and updateAlignmentParent picks the node that currently needs
 * alignment work.
 */
package app.ui;

import androidx.compose.ui.layout.AlignmentLine;
import androidx.compose.ui.layout.HorizontalAlignmentLine;
import androidx.compose.ui.node.LookaheadDelegate;
import androidx.compose.ui.node.NodeCoordinator;
import java.util.HashMap;
import java.util.Map;

public final class AlignmentLinesOwner {
    public final int mode;
    public final AlignmentNode owner;
    public boolean needsWidthUpdate;
    public boolean needsHeightUpdate;
    public boolean dirty = true;
    public final HashMap alignmentLines;
    public AlignmentNode alignmentParent;
    public boolean needsAlignUpdate;
    public boolean needsPlaceUpdate;
    public boolean needsSizeUpdate;

    public AlignmentLinesOwner(AlignmentNode owner, int mode) {
        this.mode = mode;
        this.owner = owner;
        this.alignmentLines = new HashMap();
    }

    /**
     * Starts with the offset (value, value) and walks outward from c through getWrappedBy,
     * converting into each parent's space until the owner's inner coordinator is reached. A
     * coordinator on the way that defines the same line restarts the offset at its own value.
     * checkNotNull throws if the chain ends before the inner coordinator.
     */
    public static final void updateAlignmentLine(AlignmentLinesOwner target, AlignmentLine line, int value, NodeCoordinator c) {
        target.getClass();
        float v = value;
        long offset = ErrorReporter.offsetOf(v, v);
        while (true) {
            offset = target.toLocalOffset(c, offset);
            c = c.getWrappedBy$ui_release();
            Intrinsics.checkNotNull(c);
            if (Intrinsics.areEqual(c, target.owner.innerCoordinator())) {
                break;
            }
            if (target.alignmentLinesOf(c).containsKey(line)) {
                float f1 = target.lineValueOf(c, line);
                offset = ErrorReporter.offsetOf(f1, f1);
            }
        }
        // A horizontal line is a y position, so the second component is kept; any other line uses
        // the first.
        int lineValue;
        if (line instanceof HorizontalAlignmentLine) {
            lineValue = CoroutineLauncher.roundToInt(OffsetMath.secondOf(offset));
        } else {
            lineValue = CoroutineLauncher.roundToInt(OffsetMath.firstOf(offset));
        }
        HashMap lines = target.alignmentLines;
        if (lines.containsKey(line)) {
            int intValue = ((Number) kotlin.collections.MapsKt.getValue(lines, line)).intValue();
            AlignmentLine family = DefaultFonts.primaryFamily;
            // When this line is already stored, the line's own merger combines the stored and new
            // values instead of overwriting.
            lineValue = ((Number) line.getMerger$ui_release().invoke(intValue, lineValue)).intValue();
        }
        lines.put(line, lineValue);
    }

    /**
     * Mode 0 maps through the coordinator's parent position. Otherwise the lookahead delegate's
     * packed position is split into its high and low 32 bits and combined with the offset, and a
     * missing delegate makes checkNotNull throw.
     */
    public final long toLocalOffset(NodeCoordinator c, long offset) {
        switch (mode) {
            case 0:
                return Coordinators.toParentPosition(c, offset);
            default: {
                LookaheadDelegate delegate = c.getLookaheadDelegate();
                Intrinsics.checkNotNull(delegate);
                long packed = Coordinators.positionOf(delegate);
                return OffsetMath.combine(ErrorReporter.offsetOf((int) (packed >> 32), (int) (packed & 0xffffffffL)), offset);
            }
        }
    }

    public final Map alignmentLinesOf(NodeCoordinator c) {
        switch (mode) {
            case 0:
                return c.getMeasureResult$ui_release().getAlignmentLines();
            default: {
                LookaheadDelegate delegate = c.getLookaheadDelegate();
                Intrinsics.checkNotNull(delegate);
                return delegate.getMeasureResult$ui_release().getAlignmentLines();
            }
        }
    }

    public final int lineValueOf(NodeCoordinator c, AlignmentLine line) {
        switch (mode) {
            case 0:
                return c.get(line);
            default: {
                LookaheadDelegate scope = c.getLookaheadDelegate();
                Intrinsics.checkNotNull(scope);
                return scope.get(line);
            }
        }
    }

    /**
     * needsWidthUpdate is not part of this check; it is read only in markDirty.
     */
    public final boolean needsUpdate() {
        return this.needsAlignUpdate || this.needsHeightUpdate || this.needsPlaceUpdate || this.needsSizeUpdate;
    }

    public final boolean hasAlignmentParent() {
        updateAlignmentParent();
        return this.alignmentParent != null;
    }

    /**
     * Sets dirty here and on every ancestor by recursion, stopping at the root. The parent is
     * remeasured for align updates or relaid out for width or height updates, and the owner itself
     * for place or size updates.
     */
    public final void markDirty() {
        this.dirty = true;
        AlignmentNode ownerNode = this.owner;
        AlignmentNode parent = ownerNode.getParentNode();
        if (parent == null) {
            return;
        }
        if (this.needsAlignUpdate) {
            parent.requestRemeasure();
        } else if (this.needsHeightUpdate || this.needsWidthUpdate) {
            parent.requestLayout();
        }
        if (this.needsPlaceUpdate) {
            ownerNode.requestRemeasure();
        }
        if (this.needsSizeUpdate) {
            ownerNode.requestLayout();
        }
        parent.alignmentOwner().markDirty();
    }

    /**
     * Children are visited first, then putAll adds the inner coordinator's own lines, replacing
     * any child-derived value for the same line.
     */
    public final void recalculateAlignmentLines() {
        this.alignmentLines.clear();
        AlignmentVisitor block = new AlignmentVisitor(2, this);
        this.owner.forEachChild(block);
        this.alignmentLines.putAll(alignmentLinesOf(this.owner.innerCoordinator()));
        this.dirty = false;
    }

    /**
     * A node with any of the four need flags becomes its own alignment parent. Otherwise it takes
     * its parent's alignment parent when that one still needs an update. Failing that, a stored
     * parent that is null or still needs an update is kept. A settled one is replaced by its
     * parent's freshly updated alignment parent, or null. A root without flags keeps its stored
     * value.
     */
    public final void updateAlignmentParent() {
        boolean needs = needsUpdate();
        AlignmentNode candidate = this.owner;
        if (!needs) {
            AlignmentNode parent = candidate.getParentNode();
            if (parent == null) {
                return;
            }
            candidate = parent.alignmentOwner().alignmentParent;
            if (candidate == null || !candidate.alignmentOwner().needsUpdate()) {
                AlignmentNode cached = this.alignmentParent;
                if (cached == null || cached.alignmentOwner().needsUpdate()) {
                    return;
                }
                AlignmentNode parentOfCached = cached.getParentNode();
                if (parentOfCached != null) {
                    AlignmentLinesOwner parentLines = parentOfCached.alignmentOwner();
                    if (parentLines != null) {
                        parentLines.updateAlignmentParent();
                    }
                }
                AlignmentNode parentOfCached2 = cached.getParentNode();
                if (parentOfCached2 != null) {
                    AlignmentLinesOwner parentLines = parentOfCached2.alignmentOwner();
                    if (parentLines != null) {
                        candidate = parentLines.alignmentParent;
                    } else {
                        candidate = null;
                    }
                } else {
                    candidate = null;
                }
            }
        }
        this.alignmentParent = candidate;
    }
}
