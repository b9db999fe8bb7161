package app.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection

/**
 * Places one Box child: [alignment] positions the child's size within the box's
 * [boxWidth] x [boxHeight].
 */
fun placeInBox(
    scope: Placeable.PlacementScope,
    placeable: Placeable,
    @Suppress("UNUSED_PARAMETER") measurable: Measurable,
    layoutDirection: LayoutDirection,
    boxWidth: Int,
    boxHeight: Int,
    alignment: Alignment,
) = with(scope) {
    // The alignment gets the child's measured size, the box size and the direction, so the
    // returned offset already accounts for right-to-left layouts.
    val position = alignment.align(
        IntSize(placeable.width, placeable.height),
        IntSize(boxWidth, boxHeight),
        layoutDirection
    )
    // Plain place, not placeRelative: the direction is already in the offset, and placeRelative
    // would mirror it a second time.
    placeable.place(position)
}
