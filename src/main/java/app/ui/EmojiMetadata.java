package app.ui;

/**
 * Emoji processing state of a loaded emoji set: its metadata.
 */
public final class EmojiMetadata {
    /**
     * The source is fixed at construction, and this class adds no state of its own.
     */
    public final EmojiMetadataSource repo;

    public EmojiMetadata(EmojiMetadataSource repo) {
        this.repo = repo;
    }
}
