package app.ui;

import kotlin.coroutines.Continuation;

/**
 * Reports a position and offset and moves by a pixel delta or to an index, both suspending.
 */
public interface ItemProvider {
    boolean isReady();

    ItemInfo getInfo();

    Object moveBy(float f, Continuation continuation);

    int getOffset();

    int getPosition();

    Object moveTo(int i, Continuation continuation);
}
