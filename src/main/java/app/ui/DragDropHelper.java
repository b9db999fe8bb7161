/*
 * Handles a drop by asking the activity for permission to read the dragged data, then handing its
 * ClipData to the view as received content with flag value 3. On API 31 and above the content is
 * built through the platform builder; below that, a legacy builder is filled field by field. The
 * text variant first moves the cursor to the offset under the drop point, inside a batch edit.
 */
package app.ui;

import android.app.Activity;
import android.content.ClipData;
import android.os.Build;
import android.text.Selection;
import android.text.Spannable;
import android.view.DragEvent;
import android.view.View;
import android.widget.TextView;
import androidx.core.view.ViewCompat;

public abstract class DragDropHelper {
    public static boolean handleDropIntoText(DragEvent event, TextView view, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        // The drop coordinates are mapped to a character offset, so the content lands where the
        // pointer was released rather than at the old cursor.
        int offsetForPosition = view.getOffsetForPosition(event.getX(), event.getY());
        // The batch edit is closed in finally, so an exception while receiving content still ends
        // it.
        view.beginBatchEdit();
        try {
            Selection.setSelection((Spannable) view.getText(), offsetForPosition);
            ClipData clipData = event.getClipData();
            ContentBuilder builder;
            if (Build.VERSION.SDK_INT >= 31) {
                builder = new PlatformContentBuilder(clipData, 3);
            } else {
                LegacyContentBuilder legacy = new LegacyContentBuilder();
                builder = legacy;
                legacy.clipData = clipData;
                legacy.flags = 3;
            }
            ViewCompat.performReceiveContent(view, builder.build());
        } finally {
            view.endBatchEdit();
        }
        // Returns true whatever the receiving view did with the content.
        return true;
    }

    /**
     * Same as handleDropIntoText but for any view, so no cursor is placed and no batch edit is
     * opened.
     */
    public static boolean handleDrop(DragEvent event, View view, Activity activity) {
        activity.requestDragAndDropPermissions(event);
        ClipData clipData = event.getClipData();
        ContentBuilder builder;
        if (Build.VERSION.SDK_INT >= 31) {
            builder = new PlatformContentBuilder(clipData, 3);
        } else {
            LegacyContentBuilder legacy = new LegacyContentBuilder();
            builder = legacy;
            legacy.clipData = clipData;
            legacy.flags = 3;
        }
        ViewCompat.performReceiveContent(view, builder.build());
        return true;
    }
}
