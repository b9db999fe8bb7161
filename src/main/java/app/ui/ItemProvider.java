/*
 * Interface for a scrollable item source: readiness, collection info, current position and offset,
 * and suspending moves by distance or to an index.
 */
package app.ui;

import kotlin.coroutines.Continuation;
import androidx.compose.ui.semantics.CollectionInfo;

public interface ItemProvider {
    boolean isReady();

    CollectionInfo getInfo();

    Object moveBy(float f, Continuation continuation);

    int getOffset();

    int getPosition();

    Object moveTo(int i, Continuation continuation);
}
