/*
 * Extends Kotlin's KMutableList marker and adds no members of its own.
 */
package app.ui;

import kotlin.jvm.internal.markers.KMutableList;

public interface ListMarkerSpec extends KMutableList {
}
