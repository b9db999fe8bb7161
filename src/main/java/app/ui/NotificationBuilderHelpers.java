/*
 * Static helpers that each forward to one Notification or Notification.Action builder setter and
 * return what that setter returns, so calls can be chained. They add no logic of their own.
 */
package app.ui;

import android.app.Notification;
import android.widget.RemoteViews;

public abstract class NotificationBuilderHelpers {
    public static Notification.Action.Builder setAllowGeneratedReplies(Notification.Action.Builder builder, boolean z) {
        return builder.setAllowGeneratedReplies(z);
    }

    /**
     * The three content-view helpers differ only in which view slot receives the RemoteViews:
     * expanded, normal or heads-up.
     */
    public static Notification.Builder setCustomBigContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomBigContentView(remoteViews);
    }

    public static Notification.Builder setCustomContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomContentView(remoteViews);
    }

    public static Notification.Builder setCustomHeadsUpContentView(Notification.Builder builder, RemoteViews remoteViews) {
        return builder.setCustomHeadsUpContentView(remoteViews);
    }

    public static Notification.Builder setRemoteInputHistory(Notification.Builder builder, CharSequence[] charSequenceArr) {
        return builder.setRemoteInputHistory(charSequenceArr);
    }
}
