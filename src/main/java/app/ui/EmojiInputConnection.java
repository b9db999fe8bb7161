/*
 * Wraps an EditText's InputConnection so that delete requests from the input method go first to
 * EmojiDeleteHelper, which can handle them itself; otherwise the wrapped connection deletes as
 * usual. When emoji support is configured and loaded, the constructor also writes the emoji
 * metadata version and a replaceAll flag of false into the editor's extras.
 */
package app.ui;

import android.os.Bundle;
import android.text.Editable;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.widget.EditText;
import android.widget.TextView;

import java.nio.ByteBuffer;

public final class EmojiInputConnection extends InputConnectionWrapper {
    public final TextView editor;
    public final EmojiDeleteHelper emojiHelper;

    public EmojiInputConnection(EditText editText, InputConnection inputConnection, EditorInfo editorInfo) {
        super(inputConnection, false);
        EmojiDeleteHelper emojiSpanHelper = new EmojiDeleteHelper();
        this.editor = editText;
        this.emojiHelper = emojiSpanHelper;
        if (EmojiCompatHolder.isConfigured()) {
            EmojiCompatHolder emojiCompat = EmojiCompatHolder.get();
            // The extras are written only when getLoadState() returns 1 and an EditorInfo was
            // given.
            if (emojiCompat.getLoadState() != 1 || editorInfo == null) {
                return;
            }
            int version = 0;
            if (editorInfo.extras == null) {
                editorInfo.extras = new Bundle();
            }
            EmojiMetadata emojiMetadata = emojiCompat.metadata;
            Bundle bundle = editorInfo.extras;
            FlatBufferReader flatBufferReader = (MetadataRepo) emojiMetadata.repo.metadataList;
            // A flatbuffer field offset of 0 means the field is absent, and the version then stays
            // 0.
            int offset = flatBufferReader.offset(4);
            if (offset != 0) {
                version = ((ByteBuffer) flatBufferReader.buffer).getInt(offset + flatBufferReader.position);
            }
            bundle.putInt("android.support.text.emoji.emojiCompat_metadataVersion", version);
            Bundle bundle2 = editorInfo.extras;
            bundle2.putBoolean("android.support.text.emoji.emojiCompat_replaceAll", false);
        }
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingText(int i, int i2) {
        Editable editableText = this.editor.getEditableText();
        // If the helper reports the delete as handled, the wrapped connection is skipped; the
        // final false selects counting in chars.
        if (emojiHelper.handleDelete(this, editableText, i, i2, false)) {
            return true;
        }
        return super.deleteSurroundingText(i, i2);
    }

    @Override // android.view.inputmethod.InputConnectionWrapper, android.view.inputmethod.InputConnection
    public final boolean deleteSurroundingTextInCodePoints(int i, int i2) {
        Editable editableText = this.editor.getEditableText();
        // The same path as the char-based delete, but the helper is told with true that the
        // lengths are in code points.
        if (emojiHelper.handleDelete(this, editableText, i, i2, true)) {
            return true;
        }
        return super.deleteSurroundingTextInCodePoints(i, i2);
    }
}
