package app.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ListAdapter;

/**
 * What an AlertDialogBuilder puts into its dialog: a list with its click listener, the title or a
 * custom title view, and a key listener. The context is the builder's themed context.
 */
public final class AlertParams {
    public final Context context;
    /**
     * Each field below stays null until set, and create hands it to the AppCompat builder as it
     * is.
     */
    public ListAdapter adapter;
    public DialogInterface.OnClickListener onClickListener;
    public View customTitleView;
    public Drawable icon;
    public CharSequence title;
    public DialogInterface.OnKeyListener onKeyListener;

    public AlertParams(Context context) {
        this.context = context;
    }
}
