/*
 * Snaps a RecyclerView so that the child nearest the middle of the scrolling axis ends up centred.
 * The scroll listener is built with snapToCenter as its callback. snapToCenter picks the child
 * whose centre is closest to the viewport centre, measures that child's signed offset on each
 * axis, and smooth-scrolls by that amount. OrientationHelpers are cached per axis and rebuilt when
 * the layout manager changes. No snap happens until recyclerView has been set.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.OrientationHelper;
import androidx.recyclerview.widget.RecyclerView;

public final class CenterSnapHelper extends AbstractMarker {
    public OrientationHelper verticalHelper;
    public RecyclerView recyclerView;
    public final CenterScrollListener scrollListener = new CenterScrollListener(this::snapToCenter);
    public OrientationHelper horizontalHelper;

    /**
     * Signed offset of the view's centre from the centre of the padded area; it is positive when
     * the view lies past the centre. Example: start 100, size 200, start padding 0 and total space
     * 600 give (100 + 100) - (300 + 0) = -100.
     */
    public static int distanceFromCenter(View view, OrientationHelper axisHelper) {
        int decoratedStart = axisHelper.getDecoratedStart(view);
        int decoratedMeasurement = axisHelper.getDecoratedMeasurement(view);
        int startAfterPadding = axisHelper.getStartAfterPadding();
        return (decoratedMeasurement / 2) + decoratedStart - ((axisHelper.getTotalSpace() / 2) + startAfterPadding);
    }

    /**
     * Scans the attached children once and keeps the one with the smallest absolute centre offset.
     * On a tie the earlier child wins, because the comparison is strict. Returns null when no
     * children are attached.
     */
    public static View findCenterView(RecyclerView.LayoutManager layoutManager, OrientationHelper axisHelper) {
        int childCount = layoutManager.getChildCount();
        if (childCount == 0) {
            return null;
        }
        int startAfterPadding = axisHelper.getStartAfterPadding();
        int totalSpace = (axisHelper.getTotalSpace() / 2) + startAfterPadding;
        View view = null;
        // Starting at MAX_VALUE makes the first child the initial candidate.
        int i = Integer.MAX_VALUE;
        for (int i2 = 0; i2 < childCount; i2++) {
            View childAt = layoutManager.getChildAt(i2);
            int decoratedStart = axisHelper.getDecoratedStart(childAt);
            int abs = Math.abs((axisHelper.getDecoratedMeasurement(childAt) / 2) + decoratedStart - totalSpace);
            if (abs < i) {
                view = childAt;
                i = abs;
            }
        }
        return view;
    }

    /**
     * An axis the layout manager cannot scroll gets 0, so the array is {dx, dy}, ready for
     * smoothScrollBy.
     */
    public final int[] calculateDistance(RecyclerView.LayoutManager layoutManager, View view) {
        int[] iArr = new int[2];
        iArr[0] = layoutManager.canScrollHorizontally() ? distanceFromCenter(view, getHorizontalHelper(layoutManager)) : 0;
        iArr[1] = layoutManager.canScrollVertically() ? distanceFromCenter(view, getVerticalHelper(layoutManager)) : 0;
        return iArr;
    }

    /**
     * Reuses the cached helper unless none exists or it was built for a different layout manager;
     * 0 selects the horizontal axis.
     */
    public final OrientationHelper getHorizontalHelper(RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null || horizontalHelper.getLayoutManager() != layoutManager) {
            horizontalHelper = OrientationHelper.createOrientationHelper(layoutManager, 0);
        }
        return horizontalHelper;
    }

    /**
     * Same caching rule as the horizontal helper; 1 selects the vertical axis.
     */
    public final OrientationHelper getVerticalHelper(RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null || verticalHelper.getLayoutManager() != layoutManager) {
            verticalHelper = OrientationHelper.createOrientationHelper(layoutManager, 1);
        }
        return verticalHelper;
    }

    public final void snapToCenter() {
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
            if (layoutManager != null) {
                View view = null;
                // Vertical wins when both axes scroll, so the centre child is chosen on that axis
                // only, although calculateDistance still corrects both axes.
                if (layoutManager.canScrollVertically()) {
                    view = findCenterView(layoutManager, getVerticalHelper(layoutManager));
                } else if (layoutManager.canScrollHorizontally()) {
                    view = findCenterView(layoutManager, getHorizontalHelper(layoutManager));
                }
                if (view != null) {
                    int[] calculateDistance = calculateDistance(layoutManager, view);
                    // No scroll is issued when the chosen child is already exactly centred on both
                    // axes.
                    if (!(calculateDistance[0] == 0 && calculateDistance[1] == 0)) {
                        recyclerView.smoothScrollBy(calculateDistance[0], calculateDistance[1]);
                    }
                }
            }
        }
    }
}
