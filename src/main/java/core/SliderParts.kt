package core

import androidx.compose.foundation.Indication
import androidx.compose.foundation.IndicationInstance
import androidx.compose.foundation.interaction.DragInteraction
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.material.ripple.rememberRipple
import androidx.compose.material3.ColorScheme
import androidx.compose.material3.SliderPositions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.compositeOver
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.dp
import androidx.compose.ui.util.lerp
import app.ui.Composer
import java.util.WeakHashMap
import kotlinx.coroutines.CoroutineScope

/** Roles SharedSingleton plays beside the Compose and DataStore ones. */
interface FloatProvider {
    fun nanValue(): Float
}

interface ColorProvider {
    fun defaultDuration(): Long

    fun defaultSpec(): SpecValue?
}

interface SpecValue

interface KeyIndexLookup {
    fun itemAt(i: Int): Any?

    fun indexOf(o: Any?): Int
}

interface ClearableStore {
    fun clear()
}

interface StoreClearer {
    fun clearAll(u: ClearableStore)
}

/** Indication.rememberUpdatedInstance with the composer passed explicitly. */
interface IndicatorFactory {
    fun rememberIndicator(interactionSource: MutableInteractionSource, composer: Composer): IndicationInstance
}

/** material3's SliderColors with the colours as packed longs. */
class SliderPalette(
    @JvmField val thumbColor: Long,
    @JvmField val activeTrackColor: Long,
    @JvmField val activeTickColor: Long,
    @JvmField val inactiveTrackColor: Long,
    @JvmField val inactiveTickColor: Long,
    @JvmField val disabledThumbColor: Long,
    @JvmField val disabledActiveTrackColor: Long,
    @JvmField val disabledActiveTickColor: Long,
    @JvmField val disabledInactiveTrackColor: Long,
    @JvmField val disabledInactiveTickColor: Long,
)

/**
 * Weak keys let a scheme and its cached palette go together. The map is guarded by itself because
 * WeakHashMap is not synchronized.
 */
private val sliderColorsCaches = WeakHashMap<ColorScheme, SliderPalette>()

/** The default slider colours built for this scheme, kept for as long as the scheme lives. */
var ColorScheme.sliderColorsCache: SliderPalette?
    get() = synchronized(sliderColorsCaches) { sliderColorsCaches[this] }
    set(value) { synchronized(sliderColorsCaches) { sliderColorsCaches[this] = value } }

/**
 * The longs are reinterpreted as ULong bits, not converted, so a packed colour round-trips bit for
 * bit.
 */
object ColorBlend {
    /** Color.compositeOver on packed colours. */
    @JvmStatic
    fun compositeOver(color: Long, background: Long): Long =
        Color(color.toULong()).compositeOver(Color(background.toULong())).value.toLong()
}

/** material3 slider sizes as raw Dp floats, the thumb size as a packed DpSize. */
object SliderDimensions {
    /**
     * A packed DpSize puts the width's float bits in the high 32 bits and the height's in the low
     * 32, here 20 dp each. The mask stops the low half from sign-extending over the high half.
     */
    @JvmField val thumbSize: Long = (20f.toRawBits().toLong() shl 32) or (20f.toRawBits().toLong() and 0xffffffffL)
    /**
     * These are raw Dp values, 1 dp at rest and 6 dp while pressed. They become pixels only where
     * they are drawn.
     */
    @JvmField val defaultElevation: Float = 1f
    @JvmField val pressedElevation: Float = 6f
    @JvmField val trackHeight: Float = 4f
}

/** Keeps `hovered` true while a hover entered through the source has not exited. */
fun HoverCollector(source: InteractionSource, hovered: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    val enters = mutableListOf<HoverInteraction.Enter>()
    source.interactions.collect { interaction ->
        when (interaction) {
            is HoverInteraction.Enter -> enters.add(interaction)
            is HoverInteraction.Exit -> enters.remove(interaction.enter)
        }
        // The value is set after every interaction. An Exit whose Enter was never seen removes
        // nothing, so the value stays the same.
        hovered.value = enters.isNotEmpty()
    }
}

/** Keeps `focused` true while a focus taken through the source has not been released. */
fun FocusCollector(source: InteractionSource, focused: MutableState<Boolean>): suspend CoroutineScope.() -> Unit = {
    val focuses = mutableListOf<FocusInteraction.Focus>()
    source.interactions.collect { interaction ->
        when (interaction) {
            is FocusInteraction.Focus -> focuses.add(interaction)
            is FocusInteraction.Unfocus -> focuses.remove(interaction.focus)
        }
        // An Unfocus whose Focus was never seen removes nothing, and the value stays the same.
        focused.value = focuses.isNotEmpty()
    }
}

/** Mirrors the source's ongoing presses and drags into `interactions`. */
fun InteractionCollector(source: InteractionSource, interactions: SnapshotStateList<Interaction>): suspend CoroutineScope.() -> Unit = {
    source.interactions.collect { interaction ->
        when (interaction) {
            is PressInteraction.Press -> interactions.add(interaction)
            is PressInteraction.Release -> interactions.remove(interaction.press)
            is PressInteraction.Cancel -> interactions.remove(interaction.press)
            is DragInteraction.Start -> interactions.add(interaction)
            is DragInteraction.Stop -> interactions.remove(interaction.start)
            is DragInteraction.Cancel -> interactions.remove(interaction.start)
        }
    }
}

/** The debug indication: a dark veil over the content, stronger while pressed. */
class PressHoverFocusIndicator(
    private val pressed: State<Boolean>,
    private val hovered: State<Boolean>,
    private val focused: State<Boolean>,
) : IndicationInstance {
    override fun ContentDrawScope.drawIndication() {
        // Content is drawn first so the veil lies on top of it.
        drawContent()
        // A press wins over hover and focus: alpha 0.3 against 0.1. With none of the three, only
        // the content is drawn.
        if (pressed.value) {
            drawRect(Color.Black.copy(alpha = 0.3f), size = size)
        } else if (hovered.value || focused.value) {
            drawRect(Color.Black.copy(alpha = 0.1f), size = size)
        }
    }
}

/**
 * Draws a slider track: the inactive line, the active part over the active range, then the tick
 * dots, each active while it lies inside the range. Start and end swap in right-to-left layout.
 */
class TrackPainter(
    private val state: SliderPositions,
    private val inactiveTrackColor: Long,
    private val activeTrackColor: Long,
    private val inactiveTickColor: Long,
    private val activeTickColor: Long,
) : (DrawScope) -> Unit {
    override fun invoke(scope: DrawScope) {
        with(scope) {
            val isRtl = layoutDirection == LayoutDirection.Rtl
            val left = Offset(0f, center.y)
            val right = Offset(size.width, center.y)
            // In right-to-left layout the track starts at the right edge, so every fraction is
            // counted from the right.
            val start = if (isRtl) right else left
            val end = if (isRtl) left else right
            // Ticks are 2 dp across, and the circle's radius is half of that.
            val tickSize = 2.dp.toPx()
            val trackHeight = SliderDimensions.trackHeight.dp.toPx()
            // The inactive line spans the full width first, and the active part is drawn over it.
            drawLine(Color(inactiveTrackColor.toULong()), start, end, trackHeight, StrokeCap.Round)
            val range = state.activeRange
            // For example, a width of 300 with range 0.2..0.5 gives an active part at x 60..150
            // left-to-right and x 240..150 right-to-left.
            val activeStart = Offset(start.x + (end.x - start.x) * range.start, center.y)
            val activeEnd = Offset(start.x + (end.x - start.x) * range.endInclusive, center.y)
            drawLine(Color(activeTrackColor.toULong()), activeStart, activeEnd, trackHeight, StrokeCap.Round)
            for (tick in state.tickFractions) {
                // Both ends are inclusive, so a tick exactly on a range edge counts as active.
                val active = tick >= range.start && tick <= range.endInclusive
                drawCircle(
                    Color((if (active) activeTickColor else inactiveTickColor).toULong()),
                    tickSize / 2f,
                    Offset(lerp(start.x, end.x, tick), center.y),
                )
            }
        }
    }
}

/** rememberRipple(bounded, radius) with the radius as a raw Dp float (NaN for unspecified). */
@Composable
fun rememberRippleOf(bounded: Boolean, radius: Float): Indication = rememberRipple(bounded, radius.dp)
