package app.ui;

import android.view.View;
import android.widget.EditText;

import com.google.android.material.internal.CheckableImageButton;

/**
 * Drives a checkable end icon of an EndIconLayout, such as the password toggle. By default the icon
 * is not checkable and has no drawable or click listener.
 */
public abstract class IconDelegate {
    public final EndIconLayout layout;

    public IconDelegate(EndIconLayout layout) {
        this.layout = layout;
    }

    /**
     * A no-op by default; subclasses that mask the text override it.
     */
    public void applyPasswordTransform() {
    }

    public int getIconContentDescriptionRes() {
        return 0;
    }

    public int getIconRes() {
        return 0;
    }

    public View.OnClickListener getOnIconClickListener() {
        return null;
    }

    public void hidePassword() {
    }

    /**
     * Returning false here makes refreshIconState leave the icon untouched.
     */
    public boolean isIconCheckable() {
        return false;
    }

    public boolean isIconChecked() {
        return false;
    }

    public void onCreate() {
    }

    public void setEditText(EditText editText) {
    }

    /**
     * A checkable icon follows isIconChecked; it is redrawn only when its state changed.
     */
    public final void refreshIconState() {
        CheckableImageButton icon = this.layout.endIconView;
        // isIconChecked is called twice, so it must return the same value both times.
        if (isIconCheckable() && icon.isChecked() != isIconChecked()) {
            icon.setChecked(isIconChecked());
            // The redraw lets the drawable pick up the new checked state.
            icon.refreshDrawableState();
        }
    }
}
