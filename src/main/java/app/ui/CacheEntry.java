package app.ui;

import kotlin.jvm.functions.Function2;

/**
 * One cached item of a ComputeCache: its key and content type, the index it was last seen at, and
 * its content lambda once made (null again after the item leaves the composition).
 */
public final class CacheEntry {
    public final ComputeCache owner;
    public final Object key;
    public final Object contentType;
    /**
     * Only index is updated as the item moves; key and contentType stay fixed for this entry.
     */
    public int index;
    public Function2 content;

    public CacheEntry(ComputeCache owner, int index, Object key, Object contentType) {
        this.owner = owner;
        this.index = index;
        this.key = key;
        this.contentType = contentType;
    }
}
