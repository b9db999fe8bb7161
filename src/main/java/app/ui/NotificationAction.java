/*
 * Holds the parts of one notification action: an optional icon, a title capped in length, the
 * intent and an empty extras bundle, with generated replies and inline display both enabled.
 */
package app.ui;

import android.app.PendingIntent;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

public final class NotificationAction {
    public boolean allowGeneratedReplies;
    public final PendingIntent actionIntent;
    public final Bundle extras;
    public IconCompat icon;
    public final boolean mayShowInline;
    public int semanticAction;
    public final CharSequence title;

    public NotificationAction(int i, String title, PendingIntent intent) {
        IconCompat iconCompat = null;
        // Resource id 0 means no icon, which leaves icon null and semanticAction at 0.
        if (i != 0) {
            iconCompat = IconCompat.createWithResource(null, "", i);
        }
        Bundle bundle = new Bundle();
        this.allowGeneratedReplies = true;
        this.icon = iconCompat;
        if (iconCompat != null) {
            // mType -1 means the type is read through getType(). Only resource icons (type 2) copy
            // their resource id into semanticAction.
            int i2 = this.icon.mType;
            if ((i2 == -1 ? this.icon.getType() : i2) == 2) {
                this.semanticAction = this.icon.getResId();
            }
        }
        // Titles longer than 5120 characters are cut to their first 5120; a null title throws on
        // length().
        this.title = title.length() > 5120 ? title.subSequence(0, 5120) : title;
        this.actionIntent = intent;
        this.extras = bundle;
        this.mayShowInline = true;
        this.allowGeneratedReplies = true;
    }
}
