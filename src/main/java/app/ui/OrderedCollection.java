package app.ui;

import java.util.Collection;

/**
 * Marker interface that combines ListLike and Collection with Mutable.
 */
public interface OrderedCollection extends ListLike, Collection, Mutable {
}
