package app.ui;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

/**
 * Coalesces settle requests for one bottom or side sheet into a single animation-frame callback.
 * Variant 0 holds a BottomSheetBehavior and variant 1 a SideSheetBehavior.
 */
public final class SheetSettler
{
    public final Runnable settleRunnable;
    public int pending;
    public boolean posted;
    public final Be sheet;
    public final int variant;

    public SheetSettler(BottomSheetBehavior bottomsheetbehavior)
    {
        variant = 0;
        sheet = bottomsheetbehavior;
        settleRunnable = new BottomSettleRunnable(2, this);
    }

    public SheetSettler(SideSheetBehavior sidesheetbehavior)
    {
        variant = 1;
        sheet = sidesheetbehavior;
        settleRunnable = new SideSettleRunnable(11, this);
    }

    /**
     * Keeps only the latest requested state in pending. The runnable is posted at most once while
     * posted is true, so later calls before it runs just overwrite pending. Nothing is posted when
     * the sheet's view reference is null or cleared.
     */
    public final void scheduleSettle(int i)
    {
        Runnable runnable = settleRunnable;
        Be behavior = sheet;
        switch(variant)
        {
        case 0: // '\0'
        {
            BottomSheetBehavior bottomsheetbehavior = (BottomSheetBehavior)behavior;
            Reference reference = bottomsheetbehavior.U;
            if(reference != null && reference.get() != null)
            {
                pending = i;
                if(!posted)
                {
                    View view = (View)bottomsheetbehavior.U.get();
                    // read only so the view helper class is initialized before posting
                    WeakHashMap weakhashmap = c00.a;
                    view.postOnAnimation(runnable);
                    posted = true;
                }
            }
            return;
        }
        default:
        {
            SideSheetBehavior sidesheetbehavior = (SideSheetBehavior)behavior;
            Reference reference1 = sidesheetbehavior.p;
            if(reference1 != null && reference1.get() != null)
            {
                pending = i;
                if(!posted)
                {
                    View view1 = (View)sidesheetbehavior.p.get();
                    // read only so the view helper class is initialized before posting
                    WeakHashMap weakhashmap1 = c00.a;
                    view1.postOnAnimation(runnable);
                    posted = true;
                }
            }
            return;
        }
        }
    }
}
