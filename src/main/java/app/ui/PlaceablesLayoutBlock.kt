package app.ui

import androidx.compose.ui.layout.Placeable

// Размещает каждый дочерний элемент с его данными в заданной области.
class PlaceablesLayoutBlock(
    val placeables: Array<Placeable?>,
    val childData: List<*>,
    val measureScope: LayoutScope,
    val anchor1: SizeHolder,
    val anchor2: SizeHolder,
    val alignment: BoxAlignment
) : (PlacementArea) -> Unit
 {
    override fun invoke(area: PlacementArea) {
        var index = 0
        // placeables and childData are paired by index; a null placeable or shorter childData
        // throws.
        for (place in placeables) {
            placeInBox(
                area,
                place as Placeable,
                childData.get(index) as BoxChild,
                measureScope.layoutDirection,
                anchor1.value,
                anchor2.value,
                alignment.value
            )
            index = index + 1
        }
    }
}
