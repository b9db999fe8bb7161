package app.ui;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Runs on the animation frame a SheetSettler posted: clears posted and hands the latest pending
 * state to the sheet, which settles towards it.
 */
public final class SettleRunnable implements Runnable {
    public final SheetSettler settler;

    public SettleRunnable(SheetSettler settler) {
        this.settler = settler;
    }

    @Override
    public final void run() {
        SheetSettler settler = this.settler;
        // posted is cleared before setState, so a state requested during the settle can post a new
        // frame.
        settler.posted = false;
        // Variant 0 holds a BottomSheetBehavior, and every other variant a SideSheetBehavior.
        // pending is read now, so only the latest requested state is applied.
        switch (settler.variant) {
            case 0:
                ((BottomSheetBehavior) settler.sheet).setState(settler.pending);
                return;
            default:
                ((SideSheetBehavior) settler.sheet).setState(settler.pending);
                return;
        }
    }
}
