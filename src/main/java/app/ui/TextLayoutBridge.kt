package app.ui

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.MultiParagraph
import androidx.compose.ui.text.MultiParagraphIntrinsics
import androidx.compose.ui.text.Paragraph
import androidx.compose.ui.text.ParagraphIntrinsics
import androidx.compose.ui.text.Placeholder
import androidx.compose.ui.text.TextLayoutInput
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.unit.constrain
import kotlin.math.ceil

/**
 * The text layout calls of the paragraph caches (ParagraphCache, ParagraphCache2) whose JVM names are
 * mangled (their Constraints, IntSize and TextOverflow parameters are value classes): each takes the
 * raw value under a plain @JvmName. Constraints and IntSize are their packed long, TextOverflow its int.
 */
object TextLayoutBridge {
    /** Paragraph(paragraphIntrinsics, constraints, maxLines, ellipsis). */
    @JvmStatic @JvmName("paragraph")
    fun paragraph(intrinsics: ParagraphIntrinsics, maxLines: Int, ellipsis: Boolean, constraints: Constraints): Paragraph =
        Paragraph(intrinsics, constraints, maxLines, ellipsis)

    /** MultiParagraph(intrinsics, constraints, maxLines, ellipsis). */
    @JvmStatic @JvmName("multiParagraph")
    fun multiParagraph(intrinsics: MultiParagraphIntrinsics, constraints: Constraints, maxLines: Int, ellipsis: Boolean): MultiParagraph =
        MultiParagraph(intrinsics, constraints, maxLines, ellipsis)

    /**
     * The constraints a text is laid out with: the incoming max height, and a max width that is the
     * incoming one only when the width matters (soft wrap or ellipsis) and is bounded; the width is
     * the intrinsic width rounded up, kept within the incoming min width and that max width.
     */
    @JvmStatic @JvmName("finalConstraints")
    fun finalConstraints(maxIntrinsicWidth: Float, overflow: Int, constraints: Constraints, softWrap: Boolean): Constraints {
        // Wrapping or ellipsis needs the real max width; with neither, the text is laid out
        // unbounded so no line breaks or cuts it.
        val widthMatters = softWrap || overflowOf(overflow) == TextOverflow.Ellipsis
        // This maxWidth is never below constraints.minWidth, so the coerceIn below cannot throw.
        // An unbounded incoming width stays Infinity.
        val maxWidth = if (widthMatters && constraints.hasBoundedWidth) constraints.maxWidth else Constraints.Infinity
        // Min equal to max fixes the width, so the intrinsic width is not consulted.
        val width = if (constraints.minWidth == maxWidth) {
            maxWidth
        } else {
            // Example: intrinsic 120.3 with min 0 and max 100 rounds up to 121, then is held to
            // 100; with max Infinity it stays 121.
            ceil(maxIntrinsicWidth).toInt().coerceIn(constraints.minWidth, maxWidth)
        }
        // Min width and min height default to 0, so the layout may take any width up to this one.
        return Constraints(maxWidth = width, maxHeight = constraints.maxHeight)
    }

    /** TextLayoutInput(text, style, placeholders, maxLines, softWrap, overflow, density, layoutDirection, fontFamilyResolver, constraints). */
    @JvmStatic @JvmName("layoutInput")
    fun layoutInput(
        text: AnnotatedString,
        style: TextStyle,
        placeholders: List<AnnotatedString.Range<Placeholder>>,
        maxLines: Int,
        softWrap: Boolean,
        overflow: Int,
        density: Density,
        layoutDirection: LayoutDirection,
        fontFamilyResolver: FontFamily.Resolver,
        constraints: Constraints,
    ): TextLayoutInput = TextLayoutInput(
        text, style, placeholders, maxLines, softWrap, overflowOf(overflow), density, layoutDirection, fontFamilyResolver, constraints,
    )

    /** TextLayoutResult(layoutInput, multiParagraph, size). */
    @JvmStatic @JvmName("layoutResult")
    fun layoutResult(input: TextLayoutInput, multiParagraph: MultiParagraph, size: IntSize): TextLayoutResult =
        TextLayoutResult(input, multiParagraph, size)

    /** constraints.constrain(size): the size kept within the constraints. */
    @JvmStatic @JvmName("constrain")
    fun constrain(constraints: Constraints, size: IntSize): IntSize = constraints.constrain(size)

    /** The TextOverflow of a raw value (1 Clip, 2 Ellipsis, 3 Visible). */
    private fun overflowOf(value: Int): TextOverflow = when (value) {
        // Raw values follow TextOverflow's own encoding.
        2 -> TextOverflow.Ellipsis
        // Any other value, 1 and unknown ones alike, falls back to Clip.
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }
}
