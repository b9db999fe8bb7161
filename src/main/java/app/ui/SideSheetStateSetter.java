/*
 * Accessibility command that moves a side sheet to a fixed target state. It rejects the transient
 * states, and it defers the change while a layout pass is pending so it is not applied against
 * stale geometry.
 */
package app.ui;

import android.view.View;
import android.view.ViewParent;

import androidx.core.view.accessibility.AccessibilityViewCommand;

import com.google.android.material.sidesheet.SideSheetBehavior;

import java.lang.ref.Reference;
import java.util.WeakHashMap;

public final class SideSheetStateSetter implements AccessibilityViewCommand {

    public final SideSheetBehavior behavior;
    public final int state;

    public SideSheetStateSetter(SideSheetBehavior sideSheetBehavior, int state) {
        this.behavior = sideSheetBehavior;
        this.state = state;
    }

    @Override
    public final boolean perform(View view, AccessibilityViewCommand.CommandArguments arguments) {
        SideSheetBehavior sideSheetBehavior = behavior;
        sideSheetBehavior.getClass();
        int i = state;
        // States 1 and 2 are the dragging and settling states. These only arise from gestures and
        // animation, so requesting them throws with a message naming the state.
        if (i == 1 || i == 2) {
            StringBuilder sb = new StringBuilder("STATE_");
            sb.append(i == 1 ? "DRAGGING" : "SETTLING");
            sb.append(" should not be set externally.");
            throw new IllegalArgumentException(sb.toString());
        }
        Reference reference = SheetViews.viewRef(sideSheetBehavior);
        // When the sheet's view is known, the change goes through a `StateRunnable`. Without a
        // view, `setState` is called directly.
        if (reference != null && reference.get() != null) {
            View view2 = (View) SheetViews.viewRef(sideSheetBehavior).get();
            StateRunnable stateRunnable = new StateRunnable(sideSheetBehavior, i, 1);
            ViewParent parent = view2.getParent();
            // If the parent still has a layout pending and the view is attached, the change is
            // posted so it runs after that layout. The command returns right away in that case.
            if (parent != null && parent.isLayoutRequested()) {
                WeakHashMap tags = ViewTagStore.tags;
                if (view2.isAttachedToWindow()) {
                    view2.post(stateRunnable);
                    return true;
                }
            }
            // Reached when no layout is pending, the view is detached, or there is no parent. In
            // each of these cases the state change runs synchronously.
            stateRunnable.run();
        } else {
            sideSheetBehavior.setState(i);
        }
        // The command always reports success. Invalid states never get here because they throw
        // above.
        return true;
    }
}
