package app.ui;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

/**
 * Collects dialog settings in params and builds an AppCompat AlertDialog from them.
 */
public final class AlertDialogBuilder {
    public final AlertDialog.Builder builder;
    public final Object params;

    public AlertDialogBuilder(Context context) {
        this.builder = new AlertDialog.Builder(context);
        // The params get the builder's themed context rather than the context passed in.
        this.params = new AlertParams(this.builder.getContext());
    }

    public final AlertDialog create() {
        // The field is typed Object, but the constructor always stores an AlertParams there, so
        // this cast holds.
        AlertParams params = (AlertParams) this.params;
        AlertDialog.Builder builder = this.builder;
        // The adapter and its listener are set on every create call, even when neither was filled
        // in.
        builder.setAdapter(params.adapter, params.onClickListener);
        // A custom title view replaces the icon and title.
        if (params.customTitleView != null) {
            builder.setCustomTitle(params.customTitleView);
        } else {
            builder.setIcon(params.icon);
            builder.setTitle(params.title);
        }
        builder.setOnKeyListener(params.onKeyListener);
        return builder.create();
    }
}
