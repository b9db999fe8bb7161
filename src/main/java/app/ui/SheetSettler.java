/*
 * Merges settle requests for a bottom or side sheet behavior into one post of settleRunnable on
 * the sheet view's next animation frame. The constructor used fixes variant and the behavior type.
 * scheduleSettle stores the latest requested value in pending and posts only while posted is
 * false, so later calls before the frame only overwrite pending.
 */
package app.ui;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SheetSettler
{
    public final Runnable settleRunnable;
    public int pending;
    public boolean posted;
    public final CoordinatorLayout.Behavior sheet;
    public final int variant;

    public SheetSettler(BottomSheetBehavior bottomsheetbehavior)
    {
        variant = 0;
        sheet = bottomsheetbehavior;
        settleRunnable = new SettleRunnable(this);
    }

    public SheetSettler(SideSheetBehavior sidesheetbehavior)
    {
        variant = 1;
        sheet = sidesheetbehavior;
        settleRunnable = new SettleRunnable(this);
    }

    public final void scheduleSettle(int i)
    {
        Runnable runnable = settleRunnable;
        CoordinatorLayout.Behavior behavior = sheet;
        // Variant 0 is set only by the bottom sheet constructor; every other value takes the side
        // sheet branch.
        switch(variant)
        {
        case 0: // '\0'
        {
            BottomSheetBehavior bottomsheetbehavior = (BottomSheetBehavior)behavior;
            Reference reference = SheetViews.viewRef(bottomsheetbehavior);
            // A missing reference or a cleared view drops the request entirely, leaving pending
            // and posted unchanged.
            if(reference != null && reference.get() != null)
            {
                pending = i;
                // For example, scheduleSettle(3) and then scheduleSettle(4) before the frame leave
                // one post queued and pending at 4.
                if(!posted)
                {
                    View view = (View)SheetViews.viewRef(bottomsheetbehavior).get();
                    // read only so the view helper class is initialized before posting
                    WeakHashMap weakhashmap = ViewTagStore.tags;
                    view.postOnAnimation(runnable);
                    posted = true;
                }
            }
            return;
        }
        default:
        {
            SideSheetBehavior sidesheetbehavior = (SideSheetBehavior)behavior;
            Reference reference1 = SheetViews.viewRef(sidesheetbehavior);
            if(reference1 != null && reference1.get() != null)
            {
                pending = i;
                if(!posted)
                {
                    View view1 = (View)SheetViews.viewRef(sidesheetbehavior).get();
                    // read only so the view helper class is initialized before posting
                    WeakHashMap weakhashmap1 = ViewTagStore.tags;
                    view1.postOnAnimation(runnable);
                    posted = true;
                }
            }
            return;
        }
        }
    }
}
