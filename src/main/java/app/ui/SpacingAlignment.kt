package app.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.unit.LayoutDirection

/**
 * The alignment function of a spaced arrangement: the group of children is centred horizontally
 * (Arrangement.spacedBy(space, Alignment.CenterHorizontally)).
 */
class SpacingAlignment : (Int, LayoutDirection) -> Int {
    /**
     * Half of size, rounded, with bias 0: size 100 gives 50, placing the group in the middle.
     */
    override fun invoke(size: Int, layoutDirection: LayoutDirection): Int =
        Alignment.CenterHorizontally.align(0, size, layoutDirection)
}
