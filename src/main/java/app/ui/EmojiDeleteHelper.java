package app.ui;

import android.text.Editable;
import android.view.inputmethod.InputConnection;

import androidx.emoji2.text.EmojiCompat;

/**
 * Deletes whole emoji spans around the cursor through EmojiCompat.
 */
public final class EmojiDeleteHelper {
    public boolean handleDelete(InputConnection connection, Editable editable, int before, int after, boolean inCodePoints) {
        // A false result means nothing was deleted here, and the caller deletes as usual.
        return EmojiCompat.handleDeleteSurroundingText(connection, editable, before, after, inCodePoints);
    }
}
