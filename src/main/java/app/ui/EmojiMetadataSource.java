package app.ui;

/**
 * Loaded emoji metadata: the metadata list table.
 */
public final class EmojiMetadataSource {
    public final Object metadataList;

    /**
     * The field is typed Object, so readers must cast metadataList back to MetadataRepo.
     */
    public EmojiMetadataSource(MetadataRepo metadataList) {
        this.metadataList = metadataList;
    }
}
