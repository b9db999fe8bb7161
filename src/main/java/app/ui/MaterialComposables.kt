/*
 * Lets Java call material3 composables and a few Compose helpers using plain Long and Float in
 * place of Color, TextUnit, DpOffset and Dp. Each wrapper unpacks its raw arguments with the
 * private converters and calls the material3 function with the same arguments in the same order.
 * Its defaults are raw forms of the material3 defaults, so a caller that leaves one out gets what
 * material3 would use. The object keeps no state: every conversion is bit reinterpretation done on
 * each call.
 */
package app.ui

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.SwitchColors
import androidx.compose.material3.SwitchDefaults
import androidx.compose.material3.contentColorFor
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.NonRestartableComposable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.autoSaver
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextMeasurer
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.em
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.PopupProperties

/**
 * The material3 composables whose JVM names are mangled (value-class parameters), as Java can call
 * them: each mirrors the real parameter list with raw types (Long for Color/TextUnit/DpOffset,
 * Float for Dp) and the real defaults, so the changed and default ints of the decompiled calls
 * fit, and calls the real composable.
 */
object MaterialComposables {
    /**
     * Its type byte (bits 32 to 39) is zero, so textUnit sends it to TextUnit.Unspecified through
     * the else branch, whatever its low bits hold.
     */
    private const val UNSPECIFIED_TEXT_UNIT = 0x7FC00000L
    /**
     * Only bit 32 is set. textUnit compares the masked type byte with this constant and with
     * EM_TYPE for exact equality, so every other type byte also gives Unspecified.
     */
    private const val SP_TYPE = 0x100000000L
    private const val EM_TYPE = 0x200000000L

    /** A Color from its packed value. */
    private fun color(value: Long): Color = Color(value.toULong())

    /** A TextUnit from its packed value (type in the high bits, float bits in the low 32). */
    private fun textUnit(packed: Long): TextUnit {
        // The low 32 bits are taken as the raw bits of a float, not converted as a number. For
        // example, SP_TYPE or 12.5f.toRawBits() comes out as 12.5.sp.
        val value = Float.fromBits((packed and 0xFFFFFFFFL).toInt())
        // The mask keeps bits 32 to 39 only. Bits above 39 are ignored, so a value with extra high
        // bits still matches on its type byte.
        return when (packed and 0xFF00000000L) {
            SP_TYPE -> value.sp
            EM_TYPE -> value.em
            else -> TextUnit.Unspecified
        }
    }

    /**
     * The TextAlign of a text-align argument: a TextAlign, or its int value (1 Left, 2 Right,
     * 3 Center, 4 Justify, 5 Start, 6 End).
     */
    private fun textAlign(value: Any?): TextAlign? = when (value) {
        is TextAlign -> value
        is Int -> textAlign(value)
        is TextAlignment -> textAlign(value.value)
        else -> null
    }

    /**
     * Any value outside 1 to 6, such as 0 or 7, gives null, and Text passes that null on as the
     * alignment.
     */
    private fun textAlign(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> null
    }

    /** material3 Text(String, ...). */
    @Composable
    @NonRestartableComposable
    @JvmStatic
    fun Text(
        text: String,
        modifier: Modifier = Modifier,
        color: Long = Color.Unspecified.value.toLong(),
        fontSize: Long = UNSPECIFIED_TEXT_UNIT,
        fontStyle: Any? = null,
        fontWeight: FontWeight? = null,
        fontFamily: FontFamily? = null,
        letterSpacing: Long = UNSPECIFIED_TEXT_UNIT,
        textDecoration: TextDecoration? = null,
        textAlign: Any? = null,
        lineHeight: Long = UNSPECIFIED_TEXT_UNIT,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        style: TextStyle = LocalTextStyle.current,
    ) {
        // The arguments keep material3's order. fontStyle is cast, so a non-null argument that is
        // not a FontStyle throws ClassCastException here. color goes through a Long-to-ULong cast
        // that keeps all 64 bits, so the default Color.Unspecified comes back unchanged.
        androidx.compose.material3.Text(
            text, modifier, color(color), textUnit(fontSize), fontStyle as FontStyle?, fontWeight, fontFamily,
            textUnit(letterSpacing), textDecoration, textAlign(textAlign), textUnit(lineHeight),
            textOverflow(overflow), softWrap, maxLines, minLines, onTextLayout, style,
        )
    }

    /**
     * The default overflow of 1, like any other value besides 2 and 3, falls to Clip.
     */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** material3 Icon(ImageVector, ...). */
    @Composable
    @NonRestartableComposable
    @JvmStatic
    fun Icon(
        imageVector: ImageVector,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) {
        // The default tint reads LocalContentColor when the call runs. Packing it to Long and back
        // keeps the same color.
        androidx.compose.material3.Icon(imageVector, contentDescription, modifier, color(tint))
    }

    /** material3 Icon(Painter, ...). */
    @Composable
    @NonRestartableComposable
    @JvmStatic
    fun Icon(
        painter: Painter,
        contentDescription: String?,
        modifier: Modifier = Modifier,
        tint: Long = LocalContentColor.current.value.toLong(),
    ) {
        // The same tint handling as the ImageVector overload, for a Painter.
        androidx.compose.material3.Icon(painter, contentDescription, modifier, color(tint))
    }

    /** material3 Surface(modifier, shape, color, contentColor, tonalElevation, shadowElevation, border, content). */
    @Composable
    @NonRestartableComposable
    @JvmStatic
    fun Surface(
        modifier: Modifier = Modifier,
        shape: Shape = RectangleShape,
        color: Long = MaterialTheme.colorScheme.surface.value.toLong(),
        contentColor: Long = contentColorFor(color(color)).value.toLong(),
        tonalElevation: Float = 0f,
        shadowElevation: Float = 0f,
        border: BorderStroke? = null,
        content: @Composable () -> Unit,
    ) {
        // The default contentColor is worked out from the color argument as given, so a custom
        // container color gets its matching content color. The raw elevations are wrapped as Dp
        // without scaling.
        androidx.compose.material3.Surface(modifier, shape, color(color), color(contentColor), Dp(tonalElevation), Dp(shadowElevation), border, content)
    }

    /** material3 DropdownMenu(expanded, onDismissRequest, modifier, offset, scrollState, properties, content). */
    @Composable
    @NonRestartableComposable
    @JvmStatic
    fun DropdownMenu(
        expanded: Boolean,
        onDismissRequest: () -> Unit,
        modifier: Modifier = Modifier,
        offset: Long = 0L,
        scrollState: ScrollState = rememberScrollState(),
        properties: PopupProperties = PopupProperties(focusable = true),
        content: @Composable ColumnScope.() -> Unit,
    ) {
        // The high 32 bits hold x as float bits and the low 32 hold y. The default 0L has two
        // all-zero halves, which gives DpOffset(0.dp, 0.dp).
        val dpOffset = DpOffset(
            Dp(Float.fromBits((offset ushr 32).toInt())),
            Dp(Float.fromBits((offset and 0xFFFFFFFFL).toInt())),
        )
        // scrollState and properties fall back to a remembered ScrollState and a focusable popup,
        // as material3 does.
        androidx.compose.material3.DropdownMenu(expanded, onDismissRequest, modifier, dpOffset, scrollState, properties, content)
    }

    /** ButtonDefaults.textButtonColors(contentColor = ...). */
    @Composable
    @JvmStatic
    fun textButtonColors(contentColor: Long): ButtonColors =
        ButtonDefaults.textButtonColors(contentColor = color(contentColor))

    /** ButtonDefaults.buttonColors(containerColor = ...). */
    @Composable
    @JvmStatic
    fun buttonColors(containerColor: Long): ButtonColors =
        ButtonDefaults.buttonColors(containerColor = color(containerColor))

    /** SwitchDefaults.colors with the checked thumb and track and the unchecked thumb, track and border given. */
    @Composable
    @JvmStatic
    fun switchColors(
        checkedThumbColor: Long,
        checkedTrackColor: Long,
        uncheckedThumbColor: Long,
        uncheckedTrackColor: Long,
        uncheckedBorderColor: Long,
    ): SwitchColors = SwitchDefaults.colors(
        checkedThumbColor = color(checkedThumbColor),
        checkedTrackColor = color(checkedTrackColor),
        uncheckedThumbColor = color(uncheckedThumbColor),
        uncheckedTrackColor = color(uncheckedTrackColor),
        uncheckedBorderColor = color(uncheckedBorderColor),
    )

    /** rememberSaveable(*inputs, saver, key, init); Java cannot choose between its two overloads. */
    @Suppress("UNCHECKED_CAST")
    @Composable
    @NonRestartableComposable
    @JvmStatic
    fun rememberSaveable(
        inputs: Array<Any?>,
        saver: Saver<Any, Any> = autoSaver(),
        key: String? = null,
        init: () -> Any,
    ): Any = androidx.compose.runtime.saveable.rememberSaveable<Any>(*inputs, saver = saver, key = key, init = init)

    /** rememberSaveable(*inputs, stateSaver, key, init): a MutableState whose value the saver saves. */
    @Composable
    @NonRestartableComposable
    @JvmStatic
    fun rememberSaveableState(
        inputs: Array<Any?>,
        stateSaver: Saver<Any, Any>,
        key: String? = null,
        init: () -> MutableState<Any>,
    ): MutableState<Any> =
        androidx.compose.runtime.saveable.rememberSaveable<Any>(*inputs, stateSaver = stateSaver, key = key, init = init)

    /** TextMeasurer.measure(text, style, softWrap = ...) with the other parameters at their defaults. */
    @JvmStatic
    fun measure(measurer: TextMeasurer, text: String, style: TextStyle, softWrap: Boolean): TextLayoutResult =
        measurer.measure(text, style, softWrap = softWrap)

    /** The packed IntSize (width in the high 32 bits, height in the low 32) of a text layout. */
    @JvmStatic
    fun sizeOf(result: TextLayoutResult): Long =
        (result.size.width.toLong() shl 32) or (result.size.height.toLong() and 0xFFFFFFFFL)

    /** material3 HorizontalDivider(modifier, thickness, color). */
    @Composable
    @JvmStatic
    fun HorizontalDivider(
        modifier: Modifier = Modifier,
        thickness: Float = DividerDefaults.Thickness.value,
        color: Long = DividerDefaults.color.value.toLong(),
    ) {
        // The default thickness is the raw float of DividerDefaults.Thickness, so Dp(thickness)
        // gives back the same width.
        androidx.compose.material3.HorizontalDivider(modifier, Dp(thickness), color(color))
    }
}
