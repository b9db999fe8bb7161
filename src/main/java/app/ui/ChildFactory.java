/*
 * Declares a Flow that can also build a further Flow from a coroutine context and two ints.
 */
package app.ui;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.flow.Flow;

public interface ChildFactory extends Flow {
    Flow create(CoroutineContext cleaner, int first, int second);
}
