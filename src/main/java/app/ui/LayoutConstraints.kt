@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.widthIn
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.dp

/**
 * Constraints on their packed long, as Java measure code reads them: the boxed Constraints a
 * SubcomposeLayout hands its measure lambda, their maximum sizes, new Constraints, and
 * Measurable.measure (mangled for Java).
 */
object LayoutConstraints {
    /** The packed value of a boxed Constraints. */
    @JvmStatic
    fun packed(constraints: Any?): Long = (constraints as Constraints).value

    /**
     * An unbounded maximum comes back as Constraints.Infinity.
     */
    @JvmStatic
    fun maxWidthOf(constraints: Long): Int = Constraints(constraints).maxWidth

    @JvmStatic
    fun maxHeightOf(constraints: Long): Int = Constraints(constraints).maxHeight

    /** Constraints(minWidth, maxWidth, minHeight, maxHeight), packed. */
    @JvmStatic
    fun fixed(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Long =
        Constraints(minWidth, maxWidth, minHeight, maxHeight).value

    /**
     * Rebuilds the value class from its packed long so Java can reach the mangled measure.
     */
    @JvmStatic
    fun measure(measurable: Measurable, constraints: Long): Placeable = measurable.measure(Constraints(constraints))
}

/**
 * A header slot of a measured panel: content in a box at most maxWidth dp wide (no limit for 0 or
 * less); content is a project lambda or a real composable lambda.
 */
@Composable
fun headerSlot(maxWidth: Float, content: Any?) {
    // A maxWidth of 0 or less leaves the plain Modifier, so the box has no width cap.
    Box(modifier = if (maxWidth > 0f) Modifier.widthIn(max = maxWidth.dp) else Modifier) {
        // forRuntime takes either lambda kind; 0 is passed as the changed flags.
        Composer.forRuntime(content).invoke(currentComposer, 0)
    }
}
