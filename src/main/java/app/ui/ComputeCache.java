/*
 * Caches one composable content lambda per item key for a lazy layout. getContent reuses an entry
 * while its index and contentType still match; otherwise it replaces the entry with a new
 * CacheEntry. In both cases the lambda is built only when the entry has none and is then stored
 * back in the entry. getContentType answers from the cache first and falls back to the
 * LazyLayoutItemProvider that itemProvider returns on each call.
 */
package app.ui;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ComputeCache {
    public final LinkedHashMap cache;
    public final Function0 itemProvider;
    public final ComposeSlot stateHolder;

    public ComputeCache(ComposeSlot composeSlot, Function0 providerCallback) {
        this.stateHolder = composeSlot;
        this.itemProvider = providerCallback;
        this.cache = new LinkedHashMap();
    }

    public final Function2 getContent(Object key, int index, Object contentType) {
        LinkedHashMap linkedHashMap = this.cache;
        CacheEntry cacheEntry = (CacheEntry) linkedHashMap.get(key);
        // A key seen at a new index, or with a changed contentType, gets a fresh entry, so its old
        // lambda is dropped. Example: a key cached at index 3 and now requested at index 4 is
        // rebuilt.
        if (cacheEntry == null || cacheEntry.index != index || !Intrinsics.areEqual(cacheEntry.contentType, contentType)) {
            CacheEntry cacheEntry2 = new CacheEntry(this, index, key, contentType);
            linkedHashMap.put(key, cacheEntry2);
            Function2 function2 = cacheEntry2.content;
            // Both paths wrap an ItemContentLambda with the same composableLambdaInstance key, so
            // a rebuilt lambda matches one built on reuse.
            if (function2 == null) {
                CacheEntry cacheEntry3 = cacheEntry2;
                ItemContentLambda contentLambda = new ItemContentLambda(this, cacheEntry3);
                Function2 restartableLambda = Composer.forProject(ComposableLambdaKt.composableLambdaInstance(1403994769, true, Composer.forRuntime(contentLambda)));
                cacheEntry2.content = restartableLambda;
                function2 = restartableLambda;
            }
            return function2;
        }
        // Reuse path: the cached lambda is returned as it is, and it is built here only on the
        // first request for this entry.
        Function2 function22 = cacheEntry.content;
        if (function22 == null) {
            ItemContentLambda contentLambda2 = new ItemContentLambda(cacheEntry.owner, cacheEntry);
            Function2 restartableLambda2 = Composer.forProject(ComposableLambdaKt.composableLambdaInstance(1403994769, true, Composer.forRuntime(contentLambda2)));
            cacheEntry.content = restartableLambda2;
            function22 = restartableLambda2;
        }
        return function22;
    }

    public final Object getContentType(Object obj) {
        Object obj2 = null;
        // A null key returns null without touching the cache or the provider.
        if (obj == null) {
            return null;
        }
        CacheEntry cacheEntry = (CacheEntry) this.cache.get(obj);
        if (cacheEntry != null) {
            obj2 = cacheEntry.contentType;
        } else {
            LazyLayoutItemProvider provider = (LazyLayoutItemProvider) this.itemProvider.invoke();
            int index = provider.getIndex(obj);
            // When getIndex returns -1 the provider does not know the key, and the result stays
            // null.
            if (index != -1) {
                obj2 = provider.getContentType(index);
            }
        }
        return obj2;
    }
}
