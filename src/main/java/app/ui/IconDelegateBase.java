package app.ui;

import android.content.Context;
import android.view.View;
import android.view.accessibility.AccessibilityEvent;
import android.widget.EditText;

import androidx.core.view.accessibility.AccessibilityManagerCompat;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import com.google.android.material.internal.CheckableImageButton;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Drives the end icon of an EndIconLayout for one kind of field. By default the icon has no
 * listeners and no drawable, works in every box mode and ignores accessibility events.
 */
public abstract class IconDelegateBase {
    public final EndIconLayout layout;
    public final TextInputLayout textInputLayout;
    public final Context context;
    public final CheckableImageButton endIconView;

    public IconDelegateBase(EndIconLayout layout) {
        this.layout = layout;
        // These three are read from layout once, at construction, so later changes to layout's
        // fields do not reach them.
        this.textInputLayout = layout.textInputLayout;
        this.context = layout.getContext();
        this.endIconView = layout.endIconView;
    }

    public void refresh() {
    }

    public View.OnClickListener getClickListener() {
        return null;
    }

    public View.OnFocusChangeListener getFocusChangeListener() {
        return null;
    }

    public AccessibilityManagerCompat.TouchExplorationStateChangeListener getAccessibilityDelegate() {
        return null;
    }

    public int getIconContentDescriptionId() {
        return 0;
    }

    public int getIconDrawableId() {
        return 0;
    }

    public boolean isEditTextActive() {
        return false;
    }

    /**
     * The default accepts every box background mode.
     */
    public boolean isIconSupported(int boxBackgroundMode) {
        return true;
    }

    public boolean isPopupShowing() {
        return false;
    }

    public void onAccessibilityEvent(AccessibilityEvent event) {
    }

    public void initializeAccessibilityNodeInfo(AccessibilityNodeInfoCompat nodeInfo) {
    }

    public void setEditText(EditText editText) {
    }

    public void setUpDelegate() {
    }

    public void tearDown() {
    }

    /**
     * Brings the icon's checked and activated states in line with isPopupShowing and
     * isEditTextActive, redrawing it only when one changed.
     */
    public final void refreshIconState() {
        CheckableImageButton icon = this.endIconView;
        // Both states are brought in line before one shared redraw, so a change to both redraws
        // once.
        boolean changed = false;
        // isPopupShowing may be called twice and must give the same answer each time.
        if (icon.isChecked() != isPopupShowing()) {
            icon.setChecked(isPopupShowing());
            changed = true;
        }
        // isEditTextActive is compared and applied the same way and must also be stable between
        // its two calls.
        if (icon.isActivated() != isEditTextActive()) {
            icon.setActivated(isEditTextActive());
            changed = true;
        }
        if (changed) {
            // The redraw runs only when at least one state changed, and then just once.
            icon.refreshDrawableState();
        }
    }
}
