/*
 * Places each measured child in the box by passing it to placeInBox, pairing every placeable with
 * the childData element at the same index as its Measurable. The layout direction, both IntRef
 * values and the alignment are read during placement, so the values current at that moment are
 * used.
 */
package app.ui

import androidx.compose.ui.Alignment
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

// Размещает каждый дочерний элемент с его данными в заданной области.
class PlaceablesLayoutBlock(
    val placeables: Array<Placeable?>,
    val childData: List<*>,
    val measureScope: MeasureScope,
    val anchor1: Ref.IntRef,
    val anchor2: Ref.IntRef,
    val alignment: Alignment
) : (Placeable.PlacementScope) -> Unit
 {
    override fun invoke(area: Placeable.PlacementScope) {
        var index = 0
        // childData needs at least as many elements as placeables, and every placeable must be
        // non-null, or the casts and indexed lookups throw.
        for (place in placeables) {
            placeInBox(
                area,
                place as Placeable,
                childData.get(index) as Measurable,
                measureScope.layoutDirection,
                anchor1.element,
                anchor2.element,
                alignment
            )
            index = index + 1
        }
    }
}
