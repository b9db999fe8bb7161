/*
 * Describes an animation driver: `animate` runs a block at a given mutation priority, `transform`
 * maps a float, and flipping and stickiness default to true.
 */
package app.ui;

import androidx.compose.foundation.MutatePriority;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface Animator {

    public default boolean canFlip() {
        return true;
    }

    public default boolean isSticky() {
        return true;
    }

    Object animate(MutatePriority priority, Function2 function2, Continuation co);

    boolean canDrop();

    float transform(float f);
}
