/*
 * Abstract key that owns a LazyValueHolder built from the given function. Subclasses define
 * transform, and wrap builds a ProvidedEntry from this object, the argument and true.
 */
package app.ui;

import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;
import androidx.compose.runtime.LazyValueHolder;

public abstract class MapKey {
    public final LazyValueHolder cache;

    public MapKey(Function0 onError) {
        this.cache = new LazyValueHolder(onError);
    }

    public abstract State transform(Object key, State value);

    public final ProvidedEntry wrap(Object key) {
        return new ProvidedEntry(this, key, true);
    }
}
