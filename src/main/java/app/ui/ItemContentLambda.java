package app.ui;

import androidx.compose.foundation.lazy.layout.LazyLayoutItemProvider;
import androidx.compose.runtime.DisposableEffectResult;
import androidx.compose.runtime.DisposableEffectScope;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * The content of one cached item: finds the item's current index by key (the last known index
 * first), composes it inside the state holder under its key, and drops the cached lambda when the
 * item leaves the composition.
 */
public final class ItemContentLambda extends LambdaBase2 implements Function2 {
    public final ComputeCache owner;
    public final CacheEntry entry;

    public ItemContentLambda(ComputeCache owner, CacheEntry entry) {
        super(2);
        this.owner = owner;
        this.entry = entry;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = Composer.of(obj);
        ((Number) obj2).intValue();
        CacheEntry entry = this.entry;
        LazyLayoutItemProvider provider = (LazyLayoutItemProvider) this.owner.itemProvider.invoke();
        int index = entry.index;
        // The cached index is tried first. A lookup by key runs only when that index is out of
        // range or holds another key, for example after inserts above.
        if (index >= provider.getItemCount() || !Intrinsics.areEqual(provider.getKey(index), entry.key)) {
            index = provider.getIndex(entry.key);
            // -1 means the key left the list. The old index is kept, and nothing is composed.
            if (index != -1) {
                entry.index = index;
            }
        }
        if (index != -1) {
            this.owner.stateHolder.renderContent(entry.key, new ComposableLambdaImpl(index, entry.key, provider), composer, 0);
        }
        // Keyed on entry.key, so the cleanup runs when this content leaves the composition or the
        // key changes.
        Function1<DisposableEffectScope, DisposableEffectResult> effect = scope -> () -> entry.content = null;
        ComposeKit.disposableEffect(entry.key, effect, composer);
        return Unit.INSTANCE;
    }
}
