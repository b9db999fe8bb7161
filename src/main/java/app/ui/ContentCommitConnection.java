package app.ui;

import android.content.ClipData;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.inputmethod.InputConnection;
import android.view.inputmethod.InputConnectionWrapper;
import android.view.inputmethod.InputContentInfo;

/**
 * Passes IME-committed content to the view's receive-content path and falls back to the wrapped
 * connection.
 */
public final class ContentCommitConnection extends InputConnectionWrapper {

    public final ViewHolder viewHolder;

    public ContentCommitConnection(InputConnection inputConnection, ViewHolder viewHolder) {
        super(inputConnection, false);
        this.viewHolder = viewHolder;
    }

    @Override
    public final boolean commitContent(InputContentInfo inputContentInfo, int flags, Bundle bundle) {
        DrawHost rawInfo;
        if (inputContentInfo == null) {
            rawInfo = null;
        } else {
            rawInfo = new DrawHost(24, new DrawHost(inputContentInfo));
        }

        Bundle extrasToUse;
        // Flag 1 asks for a read permission grant before the content is used
        if ((flags & 1) != 0) {
            try {
                ((DrawHost) rawInfo.value).requestPermission();
            } catch (Exception e) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e);
                // If the permission request fails, the wrapped connection gets the unchanged
                // commit.
                return super.commitContent(inputContentInfo, flags, bundle);
            }
            InputContentInfo platformRawInfo = (InputContentInfo) ((DrawHost) rawInfo.value).value;

            // The caller's bundle is copied, so adding the key never changes it.
            extrasToUse = bundle == null ? new Bundle() : new Bundle(bundle);
            extrasToUse.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", platformRawInfo);
        } else {
            extrasToUse = bundle;
        }

        DrawHost compatInfo = (DrawHost) rawInfo.value;

        android.content.ClipDescription description =
                ((InputContentInfo) compatInfo.value).getDescription();

        ClipData.Item item =
                new ClipData.Item(((InputContentInfo) compatInfo.value).getContentUri());

        ClipData clip = new ClipData(description, item);

        ContentInfoBuilder builder;
        // Both builders receive the same clip and source value 2.
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new DrawHost(clip, 2);
        } else {
            ContentInfoBuilderImpl impl = new ContentInfoBuilderImpl();
            builder = impl;
            impl.clip = clip;
            impl.source = 2;
        }
        builder.setLinkUri(((InputContentInfo) compatInfo.value).getLinkUri());
        builder.setExtras(extrasToUse);
        ContentInfoCompat payload = builder.build();

        // A null remainder means the view consumed everything, so the commit reports success.
        if (ViewContentHelper.performReceiveContent((View) this.viewHolder.view, payload) == null) {
            return true;
        }
        return super.commitContent(inputContentInfo, flags, bundle);
    }

}
