package app.ui;

import android.widget.EditText;

/**
 * Checks on the EditText a TextInputLayout wraps.
 */
public final class EditTextChecks {

    /**
     * A field with input type 0 (none) cannot be typed into.
     */
    public static boolean isEditable(EditText editText) {
        // Any nonzero input type counts as editable.
        return editText.getInputType() != 0;
    }
}
