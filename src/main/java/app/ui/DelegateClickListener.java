package app.ui;

import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.widget.EditText;

/**
 * Click on an end icon. Kind 1 opens or closes a DropdownEndIconDelegate's list; kind 3 shows or
 * masks a PasswordToggleDelegate's password, keeping the cursor where it was.
 */
public final class DelegateClickListener implements View.OnClickListener {
    public final int kind;
    public final Object delegate;

    public DelegateClickListener(int kind, Object delegate) {
        this.kind = kind;
        this.delegate = delegate;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 1:
                ((DropdownEndIconDelegate) this.delegate).toggleDropdown();
                return;
            // Every kind but 1 is taken as a password toggle; the delegate must then be a
            // PasswordToggleDelegate or the cast throws.
            default:
                PasswordToggleDelegate toggle = (PasswordToggleDelegate) this.delegate;
                EditText editText = toggle.editText;
                if (editText == null) {
                    return;
                }
                // Read before the transformation method changes, so the cursor can be put back
                // afterwards.
                int selection = editText.getSelectionEnd();
                // Checked means the password is shown, so a click masks it again.
                if (toggle.isIconChecked()) {
                    editText.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    editText.setTransformationMethod(null);
                }
                // -1 means no selection; setSelection with a negative index would throw.
                if (selection >= 0) {
                    editText.setSelection(selection);
                }
                toggle.refreshIconState();
                return;
        }
    }
}
