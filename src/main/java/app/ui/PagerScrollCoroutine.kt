/*
 * Scrolls a ScrollState so the page of the station whose id equals targetPage is centered, using
 * pageCountState's value as the viewport extent and page size, spacing and padding for the offset.
 */
package app.ui

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import kotlin.math.roundToInt
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay

class PagerScrollCoroutine(
    private val items: List<Pair<Station, *>>,
    private val density: Density,
    private val wrapAround: Boolean,
    private val pageCount: Int,
    private val pagerState: ScrollState,
    private val targetPage: Int,
    private val pageCountState: MutableState<Int>,
    private val pageSize: Dp,
    private val pageSpacing: Dp,
    private val contentPadding: Dp,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // With no matching station the method returns and the scroll stays put.
        var pageIndex = items.indexOfFirst { it.first.id == targetPage }
        if (pageIndex < 0) {
            return
        }
        // Nothing to center on until the viewport has been measured
        if (pageCountState.value <= 0) {
            return
        }
        // Pauses 32 ms before computing the offset.
        delay(32L)
        val fPx = with(density) { pageSize.toPx() }
        val fPx2 = with(density) { pageSpacing.toPx() }
        val fPx3 = with(density) { contentPadding.toPx() }
        // Items past the first round of a wrapped list map back onto the real pages
        if (wrapAround && pageIndex >= pageCount) {
            pageIndex -= pageCount
        }
        // Center of the page: with size 100, spacing 10, padding 20 and index 2, f = 50 + 110 × 2
        // + 20 = 290 px.
        val f = fPx / 2.0f + ((fPx2 + fPx) * pageIndex + fPx3)
        // Subtracting half the viewport centers that point; with 200, 290 − 100 = 190, clamped to
        // 0..maxValue.
        val iClamp = (f - pageCountState.value / 2.0f).roundToInt().coerceIn(0, pagerState.maxValue)
        pagerState.animateScrollTo(iClamp)
    }
}
