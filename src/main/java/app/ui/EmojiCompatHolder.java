/*
 * Keeps one process-wide emoji setup in a volatile static. get() returns it and throws when none
 * is set; isConfigured() lets callers check first.
 */
package app.ui;

/**
 * The app's emoji set once one is set up. Load state: 0 loading, 1 loaded, 2 failed.
 */
public final class EmojiCompatHolder {
    public static volatile EmojiCompatHolder instance;
    public final EmojiMetadata metadata;
    public final int loadState;

    public EmojiCompatHolder(EmojiMetadata metadata, int loadState) {
        this.metadata = metadata;
        this.loadState = loadState;
    }

    public static boolean isConfigured() {
        return instance != null;
    }

    /**
     * The field is read once into a local, so the null check and the return see the same holder.
     */
    public static EmojiCompatHolder get() {
        EmojiCompatHolder holder = instance;
        if (holder == null) {
            throw new IllegalStateException("EmojiCompat is not initialized.");
        }
        return holder;
    }

    public int getLoadState() {
        return loadState;
    }
}
