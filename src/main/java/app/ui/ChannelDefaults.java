package app.ui;

import kotlin.jvm.functions.Function1;

/**
 * The default channel: its target maps a key to itself.
 */
public final class ChannelDefaults {
    private ChannelDefaults() {
    }

    /**
     * A fresh Object, held by no other code, paired with an identity function that returns each
     * key unchanged.
     */
    public static final LockedTarget DEFAULT = new LockedTarget(new Object(), (Function1) key -> key);
}
