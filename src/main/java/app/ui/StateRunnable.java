package app.ui;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.sidesheet.SideSheetBehavior;

/**
 * Moves a sheet to a requested state once its view has been laid out. Kind 0 holds a
 * BottomSheetBehavior and kind 1 a SideSheetBehavior.
 */
public final class StateRunnable implements Runnable {
    public final CoordinatorLayout.Behavior behavior;
    public final int state;
    public final int kind;

    public StateRunnable(CoordinatorLayout.Behavior behavior, int state, int kind) {
        this.behavior = behavior;
        this.state = state;
        this.kind = kind;
    }

    @Override
    public final void run() {
        // Any kind other than 0 is taken as a side sheet; a behavior of the other type fails the
        // cast with ClassCastException.
        switch (this.kind) {
            case 0:
                ((BottomSheetBehavior) this.behavior).setState(this.state);
                return;
            default:
                ((SideSheetBehavior) this.behavior).setState(this.state);
                return;
        }
    }
}
