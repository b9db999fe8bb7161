package app.ui

import androidx.compose.ui.layout.Placeable
import kotlin.jvm.internal.Ref

/**
 * Places the panel's parts (PanelLambda) at the positions it worked out: the scale first, so the
 * frequency header, the station header and the chips (when shown) are drawn over it. The tops are
 * read from their holders when placing.
 */
class PanelPlacement(
    private val freqHeader: Placeable,
    private val freqLeft: Int,
    private val freqTop: Ref.IntRef,
    private val scale: Placeable,
    private val scaleLeft: Int,
    private val scaleTop: Ref.IntRef,
    private val stationHeader: Placeable,
    private val stationLeft: Int,
    private val stationTop: Ref.IntRef,
    private val chips: Placeable?,
    private val chipsLeft: Int,
    private val chipsTop: Ref.IntRef,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        with(scope) {
            // The scale goes first because later placements draw over earlier ones. Tops are read
            // now, so holder changes made after measuring still count.
            scale.placeRelative(scaleLeft, scaleTop.element)
            freqHeader.placeRelative(freqLeft, freqTop.element)
            stationHeader.placeRelative(stationLeft, stationTop.element)
            // With no chips, chipsLeft and chipsTop go unused.
            chips?.placeRelative(chipsLeft, chipsTop.element)
        }
    }
}
