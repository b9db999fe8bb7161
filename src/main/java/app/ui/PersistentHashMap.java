package app.ui;

import java.util.Map;
import androidx.compose.runtime.State;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

public final class PersistentHashMap extends PersistentMapBase implements CompositionLocalMap {
   public static final PersistentHashMap EMPTY = new PersistentHashMap(PersistentNode.EMPTY, 0);

   // Builder that starts out backed by this map.
   @Override
   public final EntrySetView entryIterator() {
      // The builder is also pointed at this map, so building with no edits can hand back this same
      // instance.
      ValueMap builder = new ValueMap(this);
      builder.cachedView = this;
      return builder;
   }

   @Override
   public final boolean containsKey(Object obj) {
      // Keys that are not MapKey can never be present, so they answer false without a cast that
      // would throw.
      return obj instanceof MapKey && super.containsKey((MapKey) obj);
   }

   @Override
   public final boolean containsValue(Object obj) {
      // Values that are not MapValue answer false without reaching the typed lookup.
      return obj instanceof State && super.containsValue((State) obj);
   }

   @Override
   public final MapBuilder builder() {
      ValueMap builder = new ValueMap(this);
      builder.cachedView = this;
      return builder;
   }

   @Override
   public final Object get(Object obj) {
      // Keys of another type give null, the same as a missing key.
      return obj instanceof MapKey ? (State) super.get((MapKey) obj) : null;
   }

   @Override
   public final Object getOrDefault(Object obj, Object defaultValue) {
      // A non-MapKey key returns the default as given, and that default is never cast.
      return !(obj instanceof MapKey) ? defaultValue : super.getOrDefault((MapKey) obj, (State) defaultValue);
   }

   public PersistentHashMap(PersistentNode node, int size) {
      super(node, size);
   }

   /**
    * CompositionLocalMap read: the value held for key, or the local's own default. Keys here are
    * the app's MapKey copies, so a real CompositionLocal key always reads its default.
    */
   @Override
   public final Object get(CompositionLocal key) {
      Object holder = get((Object) key);
      return holder != null ? ((State) holder).getValue() : key.getDefaultValueHolder$runtime_release().getValue();
   }
}
