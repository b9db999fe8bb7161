/*
 * Listener that tells the owner's controller, through noteStateNotSaved, each time it receives a
 * Configuration (kind 0) or an Intent (any other kind).
 */
package app.ui;

import android.content.Intent;
import android.content.res.Configuration;

public final class ConfigIntentListener implements androidx.core.util.Consumer {
    public final int kind;
    public final ConfigHost owner;

    public ConfigIntentListener(ConfigHost activity, int kind) {
        this.kind = kind;
        this.owner = activity;
    }

    @Override
    public final void accept(Object obj) {
        // Both branches make the same call; kind only fixes which type the argument is cast to, so
        // a mismatched type throws ClassCastException.
        switch (this.kind) {
            case 0:
                Configuration configuration = (Configuration) obj;
                this.owner.controller.noteStateNotSaved();
                break;
            default:
                Intent intent = (Intent) obj;
                this.owner.controller.noteStateNotSaved();
                break;
        }
    }
}
