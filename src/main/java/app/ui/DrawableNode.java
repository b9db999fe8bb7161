/*
 * Joins CoroutineScope and LayoutHost into one type with no added members.
 */
package app.ui;

import kotlinx.coroutines.CoroutineScope;

public interface DrawableNode extends CoroutineScope, LayoutHost {
}
