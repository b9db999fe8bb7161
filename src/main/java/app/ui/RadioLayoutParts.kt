@file:JvmName("RadioLayoutParts")

package app.ui

import android.os.Build
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.graphics.BlurEffect
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import kotlinx.coroutines.delay

/** How long a closing menu of the radio screen keeps drawing: the scrim's fade-out. */
private const val MENU_EXIT_MILLIS = 160L

/**
 * True while open, and for the exit animation after it turned false, so a closing menu and its
 * scrim keep drawing until they have faded out.
 */
@Composable
fun rememberVisible(open: Boolean): Boolean {
    // The state starts as open, so a menu open at first composition draws at once.
    var shown by remember { mutableStateOf(open) }
    LaunchedEffect(open) {
        if (open) {
            shown = true
        } else {
            // Reopening within 160 ms restarts the effect with open true and cancels this delay,
            // so shown never drops.
            delay(MENU_EXIT_MILLIS)
            shown = false
        }
    }
    // open takes effect immediately, so showing never waits for the effect to run.
    return open || shown
}

/** The frequency readout's value, gliding to each new frequency (MHz). */
@Composable
fun animateFrequency(target: Float): State<Float> =
    animateFloatAsState(target, spring(stiffness = 300f), label = "frequency")

/** A top-to-bottom gradient through the given colors (boxed Color values). */
fun verticalGradient(colors: List<Color>): Brush = Brush.verticalGradient(colors)

/**
 * The graphics layer of the radio screen's content while busy: faded to alpha and, from Android
 * 12 on, blurred by blur pixels.
 */
class BusyLayerBlock(
    @JvmField val busy: Boolean,
    @JvmField val alpha: State<Float>,
    @JvmField val blur: State<Float>,
) : (GraphicsLayerScope) -> Unit {
    override fun invoke(scope: GraphicsLayerScope) {
        scope.alpha = alpha.value
        val radius = blur.value
        // BlurEffect needs API 31. Below that, or at radius 0, no render effect is set and only
        // alpha applies.
        scope.renderEffect = if (Build.VERSION.SDK_INT >= 31 && radius > 0f) BlurEffect(radius, radius) else null
    }
}
