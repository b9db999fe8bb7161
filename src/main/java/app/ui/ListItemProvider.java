package app.ui;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListItemProvider;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.LazyLayoutKeyIndexMap;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;

/**
 * Builds the lazy list's item provider (LazyListItemProviderImpl) from the list state, the
 * interval content, the item scope and the key-to-index map. The class is private to the
 * foundation library, so its constructor is reached by reflection.
 */
public final class ListItemProvider {
    private ListItemProvider() {
    }

    public static LazyListItemProvider create(LazyListState state, LazyListIntervalContent content, LazyItemScopeImpl scope, LazyLayoutKeyIndexMap keyIndexMap) {
        try {
            // A renamed class or a changed constructor signature fails only here, at run time, as
            // an IllegalStateException.
            Constructor constructor = Class.forName("androidx.compose.foundation.lazy.LazyListItemProviderImpl").getDeclaredConstructor(LazyListState.class, LazyListIntervalContent.class, LazyItemScopeImpl.class, LazyLayoutKeyIndexMap.class);
            constructor.setAccessible(true);
            return (LazyListItemProvider) constructor.newInstance(state, content, scope, keyIndexMap);
        } catch (InvocationTargetException e) {
            Throwable cause = e.getCause();
            // A checked exception or an Error from the constructor is wrapped instead.
            throw cause instanceof RuntimeException ? (RuntimeException) cause : new IllegalStateException(cause);
        } catch (ReflectiveOperationException e) {
            // Class missing, constructor missing or access refused.
            throw new IllegalStateException(e);
        }
    }
}
