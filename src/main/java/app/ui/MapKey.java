package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

public abstract class MapKey {
    public final Cache cache;

    public MapKey(Function0 onError) {
        this.cache = new Cache(onError);
    }

    public abstract State transform(Object key, State value);

    /**
     * Each call returns a new Pair2 that binds this instance to key.
     */
    public final Pair2 wrap(Object key) {
        return new Pair2(this, key, true);
    }
}
