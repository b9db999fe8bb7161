/*
 * Holds the fields used to build a notification. setStyle keeps the style and this builder
 * pointing at each other.
 */
package app.ui;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.os.Bundle;

import androidx.core.graphics.drawable.IconCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    public Context context;
    public ArrayList actions;
    public ArrayList persons;
    public ArrayList invisibleActions;
    public CharSequence title;
    public CharSequence text;
    public PendingIntent contentIntent;
    public IconCompat largeIcon;
    public boolean showWhen;
    public NotificationStyle style;
    public String channelId;
    public Bundle extras;
    public int priority;
    public String groupKey;
    public boolean ongoing;
    public Notification notification;
    public ArrayList people;

    /**
     * If the style points at a different builder, its builder is set to this one and setStyle runs
     * again. On that second call this.style already equals style, so the recursion stops after one
     * level.
     */
    public final void setStyle(NotificationStyle style) {
        if (this.style != style) {
            this.style = style;
            if (((NotificationBuilder) style.builder) != this) {
                style.builder = this;
                setStyle(style);
            }
        }
    }
}
