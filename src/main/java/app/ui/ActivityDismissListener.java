/*
 * Dialog button listener that, on any click, passes its stored activity to
 * Diagnostics.sendDiagnostics; the dialog and the button index are ignored, so every button
 * triggers the same send.
 */
package app.ui;

import android.app.Activity;
import android.content.DialogInterface;

import java.util.ArrayDeque;

public final class ActivityDismissListener implements DialogInterface.OnClickListener {
    public final Activity activity;

    public ActivityDismissListener(Activity activity) {
        this.activity = activity;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        ArrayDeque arrayDeque = Diagnostics.windowEvents;
        Diagnostics.sendDiagnostics(this.activity);
    }
}
