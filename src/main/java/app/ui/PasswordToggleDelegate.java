/*
 * End-icon delegate for a password field. The icon can be checked, and it reads as checked
 * whenever the attached EditText is not masked by a PasswordTransformationMethod. Clicks go to a
 * DelegateClickListener of kind 3 that is bound to this delegate. Both onCreate and setEditText
 * refresh the icon, so it follows the current field and its masking.
 */
package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

import ru.torsavel.dabradiotest.R;

public final class PasswordToggleDelegate extends IconDelegate {
    public EditText editText;
    public int endIconResId;
    public final DelegateClickListener onClickListener;

    public PasswordToggleDelegate(EndIconLayout layout, int endIconResId) {
        super(layout);
        // The default eye drawable stays unless the caller passes a non-zero resource id.
        this.endIconResId = R.drawable.design_password_eye;
        this.onClickListener = new DelegateClickListener(3, this);
        if (endIconResId != 0) {
            this.endIconResId = endIconResId;
        }
    }

    @Override
    public final void applyPasswordTransform() {
        EditText editText = this.editText;
        // Only these four exact input-type values get the mask; any other type, or a missing
        // EditText, leaves the transformation as it is.
        if (editText != null && (editText.getInputType() == 16 || editText.getInputType() == 128 || editText.getInputType() == 144 || editText.getInputType() == 224)) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final int getIconContentDescriptionRes() {
        return R.string.password_toggle_content_description;
    }

    @Override
    public final int getIconRes() {
        return this.endIconResId;
    }

    @Override
    public final View.OnClickListener getOnIconClickListener() {
        return this.onClickListener;
    }

    @Override
    public final void hidePassword() {
        // Unlike applyPasswordTransform, this masks the field whatever its input type is.
        EditText editText = this.editText;
        if (editText != null) {
            editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
        }
    }

    @Override
    public final boolean isIconCheckable() {
        return true;
    }

    @Override
    public final boolean isIconChecked() {
        EditText editText = this.editText;
        // With no EditText attached, the icon counts as checked.
        return !(editText != null && editText.getTransformationMethod() instanceof PasswordTransformationMethod);
    }

    @Override
    public final void onCreate() {
        refreshIconState();
    }

    @Override
    public final void setEditText(EditText editText) {
        // The field is stored before the refresh so that isIconChecked inspects the new EditText.
        this.editText = editText;
        refreshIconState();
    }
}
