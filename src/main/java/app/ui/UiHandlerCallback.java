/*
 * A Handler callback that claims only messages whose what field is 0.
 */
package app.ui;

import android.os.Handler;
import android.os.Message;

public final class UiHandlerCallback implements Handler.Callback {

    public final MessageOwner owner;

    public UiHandlerCallback(MessageOwner messageOwner) {
        this.owner = messageOwner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        // Returning false lets the Handler pass any other message on to its own handleMessage.
        if (msg.what != 0) return false;
        MessageOwner messageOwner = owner;
        Object record = msg.obj;
        synchronized (messageOwner.lock) {
            throw null;
        }
    }
}
