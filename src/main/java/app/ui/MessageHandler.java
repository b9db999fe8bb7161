/*
 * A Handler callback that hands message.obj to CardHelper.reportError when what is 0 or 1, and
 * otherwise returns false so the Handler processes the message itself.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public final class MessageHandler implements Handler.Callback {
    @Override
    public final boolean handleMessage(Message message) {
        int what = message.what;
        if (what == 0) {
            CardHelper.reportError(message.obj);
            throw null;
        }
        if (what == 1) {
            CardHelper.reportError(message.obj);
            throw null;
        }
        return false;
    }
}
