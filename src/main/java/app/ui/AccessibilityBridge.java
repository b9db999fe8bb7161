/*
 * Acts as a one-argument callback whose behaviour depends on a mode fixed at construction,
 * together with the ViewOwner it works on. Mode 0 forwards an accessibility event through the
 * owner's view parent. Any other mode takes a ViewDelegate and re-runs its snapshot-read
 * observation.
 */
package app.ui;

import android.view.accessibility.AccessibilityEvent;
import androidx.compose.ui.node.Owner;
import androidx.compose.ui.node.OwnerSnapshotObserver;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class AccessibilityBridge extends LambdaBase2 implements Function1 {
    public final int mode;
    public final ViewOwner owner;
    public AccessibilityBridge(ViewOwner viewOwner, int mode) {
        super(1);
        this.mode = mode;
        this.owner = viewOwner;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                AccessibilityEvent accessibilityEvent = (AccessibilityEvent) obj;
                ViewOwner viewOwner = this.owner;
                // Returns the parent's Boolean answer as the callback result, so the caller learns
                // whether the event was sent.
                return viewOwner.view.getParent().requestSendAccessibilityEvent(viewOwner.view, accessibilityEvent);
            default:
                ViewDelegate viewDelegate = (ViewDelegate) obj;
                ViewOwner viewOwner2 = this.owner;
                viewOwner2.getClass();
                // Observation runs only while the delegate is still in its own pending collection.
                // Reads made inside RadioAction are tracked, and owner.onChanged is called for the
                // delegate when they change.
                if (viewDelegate.pending.contains(viewDelegate)) {
                    OwnerSnapshotObserver animationSpecs2 = ((Owner) viewOwner2.view).getSnapshotObserver();
                    RadioAction action = new RadioAction(viewDelegate, 0, viewOwner2);
                    animationSpecs2.observeReads$ui_release(viewDelegate, viewOwner2.onChanged, action);
                }
                return Unit.INSTANCE;
        }
    }
}
