/*
 * Interface joining `List`, `Collection` and Kotlin's mutable-list marker, with no members of its
 * own.
 */
package app.ui;

import java.util.Collection;
import java.util.List;
import kotlin.jvm.internal.markers.KMutableList;

public interface OrderedCollection extends List, Collection, KMutableList {
}
