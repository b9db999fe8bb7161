/*
 * Wraps an input connection so that content an input method commits, such as an image URI, goes to
 * the held view through ViewCompat.performReceiveContent as a ContentInfoCompat. If the view takes
 * all of the content, the commit reports success. If the view leaves any of it, or a requested
 * read permission fails, the call goes back to the wrapped connection's own commitContent.
 */
package app.ui;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;
import androidx.core.view.ContentInfoCompat;
import androidx.core.view.ViewCompat;
import androidx.core.view.inputmethod.InputContentInfoCompat;

public final class ContentCommitConnection extends InputConnectionWrapper {

    public final View viewHolder;

    public ContentCommitConnection(InputConnection inputConnection, View viewHolder) {
        // The false argument makes the target fixed; the platform wrapper then refuses a later
        // setTarget call.
        super(inputConnection, false);
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        InputContentInfoCompat rawInfo;
        if (inputContentInfo == null) {
            rawInfo = null;
        } else {
            rawInfo = InputContentInfoCompat.wrap(inputContentInfo);
        }

        Bundle extrasToUse;
        // Flag 1 asks for a read permission grant before the content is used
        if ((flags & 1) != 0) {
            try {
                // Asks the system to grant temporary read access to the content URI before the
                // view reads it.
                rawInfo.requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                return super.commitContent(inputContentInfo, flags, bundle);
            }
            InputContentInfo platformRawInfo = (InputContentInfo) rawInfo.unwrap();

            // The copy keeps the caller's bundle unchanged; the unwrapped platform info is then
            // stored under the androidx extra key beside the existing extras.
            extrasToUse = bundle == null ? new Bundle() : new Bundle(bundle);
            extrasToUse.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", platformRawInfo);
        } else {
            extrasToUse = bundle;
        }

        InputContentInfoCompat compatInfo = rawInfo;

        android.content.ClipDescription description =
                ((InputContentInfo) compatInfo.unwrap()).getDescription();

        ClipData.Item item =
                new ClipData.Item(((InputContentInfo) compatInfo.unwrap()).getContentUri());

        ClipData clip = new ClipData(description, item);

        ContentInfoBuilder builder;
        // From API 31 the builder wraps the platform ContentInfo; older systems use the compat
        // builder, whose clip and source fields are set directly. Source 2 is ContentInfoCompat's
        // input-method source.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentBuilder(clip, 2);
        } else {
            ContentInfoBuilderImpl impl = new ContentInfoBuilderImpl();
            builder = impl;
            impl.clip = clip;
            impl.source = 2;
        }
        builder.setLinkUri(((InputContentInfo) compatInfo.unwrap()).getLinkUri());
        builder.setExtras(extrasToUse);
        ContentInfoCompat payload = builder.build();

        // performReceiveContent returns whatever part the view did not take, so null means the
        // view consumed everything.
        if (ViewCompat.performReceiveContent(this.viewHolder, payload) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }

}
