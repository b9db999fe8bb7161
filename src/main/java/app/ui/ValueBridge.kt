package app.ui

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.State
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.StrokeCap
import androidx.compose.ui.graphics.StrokeJoin
import androidx.compose.ui.graphics.vector.DefaultFillType
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.PathNode
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp

/**
 * The value-class APIs of ui-graphics, ui-unit and ui-text for the Java bags beside it (ColorDefaults,
 * TextUnits, Shapes, VectorBuilder ...). Java cannot call these APIs (their JVM names are mangled), so
 * each function here takes and returns the value classes under a plain @JvmName: on the JVM a Color,
 * TextUnit, Offset, Size or DpSize is its raw long and a Dp its raw float.
 */
object ValueBridge {
    // Color

    @JvmStatic @JvmName("colorWithAlpha")
    fun colorWithAlpha(alpha: Float, color: Color): Color = color.copy(alpha = alpha)

    @JvmStatic @JvmName("colorAlpha")
    fun colorAlpha(color: Color): Float = color.alpha

    @JvmStatic @JvmName("colorEquals")
    fun colorEquals(a: Color, b: Color): Boolean = a == b

    @JvmStatic @JvmName("black")
    fun black(): Color = Color.Black

    @JvmStatic @JvmName("white")
    fun white(): Color = Color.White

    @JvmStatic @JvmName("green")
    fun green(): Color = Color.Green

    @JvmStatic @JvmName("transparent")
    fun transparent(): Color = Color.Transparent

    @JvmStatic @JvmName("unspecifiedColor")
    fun unspecifiedColor(): Color = Color.Unspecified

    /** The real boxed Color, for APIs that take a Color as an object (lists, Pair, nullable params). */
    @JvmStatic @JvmName("boxColor")
    fun boxColor(color: Color): Any = color

    @JvmStatic @JvmName("solidColor")
    fun solidColor(color: Color): SolidColor = SolidColor(color)

    // TextUnit and text

    @JvmStatic @JvmName("textUnitValue")
    fun textUnitValue(unit: TextUnit): Float = unit.value

    @JvmStatic @JvmName("textUnitType")
    fun textUnitType(unit: TextUnit): TextUnitType = unit.type

    /** EmojiSupportMatch(value).toString(): 0 is Default, 1 is None. */
    @JvmStatic @JvmName("emojiSupportMatchName")
    fun emojiSupportMatchName(value: Int): String = when (value) {
        0 -> androidx.compose.ui.text.EmojiSupportMatch.Default.toString()
        1 -> androidx.compose.ui.text.EmojiSupportMatch.None.toString()
        else -> "Invalid(value=$value)"
    }

    /**
     * TextStyle(fontSize, fontWeight, letterSpacing) as its default constructor takes them: [mask] is
     * Kotlin's default mask over the 24 constructor parameters, bit 1 fontSize, 2 fontWeight, 7
     * letterSpacing (a set bit keeps the default).
     */
    @JvmStatic @JvmName("textStyle")
    fun textStyle(fontSize: TextUnit, fontWeight: FontWeight?, letterSpacing: TextUnit, mask: Int): TextStyle =
        TextStyle(
            fontSize = if (mask and 2 != 0) TextUnit.Unspecified else fontSize,
            fontWeight = if (mask and 4 != 0) null else fontWeight,
            letterSpacing = if (mask and 128 != 0) TextUnit.Unspecified else letterSpacing,
        )

    @JvmStatic
    fun defaultTextStyle(): TextStyle = TextStyle.Default

    /** The boxed TextAlign of a raw value (1 Left, 2 Right, 3 Center, 4 Justify, 5 Start, 6 End). */
    @JvmStatic @JvmName("textAlign")
    fun textAlign(value: Int): TextAlign? = when (value) {
        1 -> TextAlign.Left
        2 -> TextAlign.Right
        3 -> TextAlign.Center
        4 -> TextAlign.Justify
        5 -> TextAlign.Start
        6 -> TextAlign.End
        else -> null
    }

    // Offset, Size, DpSize

    @JvmStatic @JvmName("offset")
    fun offset(x: Float, y: Float): Offset = Offset(x, y)

    @JvmStatic @JvmName("offsetX")
    fun offsetX(offset: Offset): Float = offset.x

    @JvmStatic @JvmName("offsetY")
    fun offsetY(offset: Offset): Float = offset.y

    @JvmStatic @JvmName("offsetPlus")
    fun offsetPlus(a: Offset, b: Offset): Offset = a + b

    @JvmStatic @JvmName("offsetDistance")
    fun offsetDistance(offset: Offset): Float = offset.getDistance()

    @JvmStatic @JvmName("size")
    fun size(width: Float, height: Float): Size = Size(width, height)

    @JvmStatic @JvmName("unspecifiedSize")
    fun unspecifiedSize(): Size = Size.Unspecified

    /** The real boxed Size, for APIs that take a Size as an object (mutableStateOf). */
    @JvmStatic @JvmName("boxSize")
    fun boxSize(size: Size): Any = size

    @JvmStatic @JvmName("sizeWidth")
    fun sizeWidth(size: Size): Float = size.width

    @JvmStatic @JvmName("sizeHeight")
    fun sizeHeight(size: Size): Float = size.height

    /** The size of the area a DrawScope draws into. */
    @JvmStatic @JvmName("drawScopeSize")
    fun drawScopeSize(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Size = scope.size

    /** The boxed IntOffset of a packed one (what an offset { } lambda returns). */
    @JvmStatic @JvmName("boxIntOffset")
    fun boxIntOffset(offset: androidx.compose.ui.unit.IntOffset): Any = offset

    /** The StrokeJoin of a Stroke as its raw value (0 Miter, 1 Round, 2 Bevel). */
    @JvmStatic @JvmName("strokeJoin")
    fun strokeJoin(stroke: androidx.compose.ui.graphics.drawscope.Stroke): StrokeJoin = stroke.join

    /** The StrokeCap of a Stroke as its raw value (0 Butt, 1 Round, 2 Square). */
    @JvmStatic @JvmName("strokeCap")
    fun strokeCap(stroke: androidx.compose.ui.graphics.drawscope.Stroke): StrokeCap = stroke.cap

    /** The center of the area a DrawScope draws into. */
    @JvmStatic @JvmName("drawScopeCenter")
    fun drawScopeCenter(scope: androidx.compose.ui.graphics.drawscope.DrawScope): Offset = scope.center

    /** Brush.horizontalGradient(colorStops) across the whole width (startX 0, endX infinite, TileMode.Clamp). */
    @JvmStatic @JvmName("horizontalGradient")
    fun horizontalGradient(colorStops: Array<Pair<Float, Color>>): Brush = Brush.horizontalGradient(*colorStops)

    /** material3's ProgressIndicatorDefaults.CircularStrokeWidth. */
    @JvmStatic @JvmName("circularStrokeWidth")
    fun circularStrokeWidth(): Dp = androidx.compose.material3.ProgressIndicatorDefaults.CircularStrokeWidth

    /** Dp.toPx in the given density. */
    @JvmStatic @JvmName("dpToPx")
    fun dpToPx(density: androidx.compose.ui.unit.Density, dp: Dp): Float = with(density) { dp.toPx() }

    @JvmStatic @JvmName("dpSize")
    fun dpSize(width: Dp, height: Dp): DpSize = DpSize(width, height)

    /** The Size held by a state (the value of a MutableState<Size>). */
    @JvmStatic @JvmName("stateSize")
    fun stateSize(state: State<*>): Size = state.value as Size

    /** The Offset held by a state (the value of a MutableState<Offset>). */
    @JvmStatic @JvmName("stateOffset")
    fun stateOffset(state: State<*>): Offset = state.value as Offset

    // Drawing: DrawContext, DrawTransform, CornerRadius

    /** The size of the area a DrawContext draws into (DrawContext.size). */
    @JvmStatic @JvmName("drawContextSize")
    fun drawContextSize(context: androidx.compose.ui.graphics.drawscope.DrawContext): Size = context.size

    /** Sets DrawContext.size (withTransform puts the saved size back this way). */
    @JvmStatic @JvmName("setDrawContextSize")
    fun setDrawContextSize(context: androidx.compose.ui.graphics.drawscope.DrawContext, size: Size) { context.size = size }

    /** DrawTransform.clipRect(left, top, right, bottom, clipOp) (0 Difference, 1 Intersect). */
    @JvmStatic @JvmName("clipRect")
    fun clipRect(transform: androidx.compose.ui.graphics.drawscope.DrawTransform, left: Float, top: Float, right: Float, bottom: Float, clipOp: androidx.compose.ui.graphics.ClipOp) =
        transform.clipRect(left, top, right, bottom, clipOp)

    @JvmStatic @JvmName("cornerRadiusX")
    fun cornerRadiusX(radius: androidx.compose.ui.geometry.CornerRadius): Float = radius.x

    // Paint, Brush, Shadow

    /** Paint.style (0 Fill, 1 Stroke). */
    @JvmStatic @JvmName("paintStyle")
    fun paintStyle(paint: androidx.compose.ui.graphics.Paint, style: androidx.compose.ui.graphics.PaintingStyle) { paint.style = style }

    /** Paint.strokeJoin (0 Miter, 1 Round, 2 Bevel). */
    @JvmStatic @JvmName("paintStrokeJoin")
    fun paintStrokeJoin(paint: androidx.compose.ui.graphics.Paint, join: StrokeJoin) { paint.strokeJoin = join }

    /** Paint.strokeCap (0 Butt, 1 Round, 2 Square). */
    @JvmStatic @JvmName("paintStrokeCap")
    fun paintStrokeCap(paint: androidx.compose.ui.graphics.Paint, cap: StrokeCap) { paint.strokeCap = cap }

    /** Brush.applyTo(size, paint, alpha). */
    @JvmStatic @JvmName("brushApplyTo")
    fun brushApplyTo(brush: Brush, size: Size, paint: androidx.compose.ui.graphics.Paint, alpha: Float) = brush.applyTo(size, paint, alpha)

    @JvmStatic @JvmName("solidColorValue")
    fun solidColorValue(brush: SolidColor): Color = brush.value

    @JvmStatic @JvmName("shadowOffset")
    fun shadowOffset(shadow: androidx.compose.ui.graphics.Shadow): Offset = shadow.offset

    @JvmStatic @JvmName("shadowColor")
    fun shadowColor(shadow: androidx.compose.ui.graphics.Shadow): Color = shadow.color

    /**
     * material3 LinearProgressIndicator's drawLinearIndicator (private there): the line from
     * startFraction to endFraction of the width, mirrored in RTL, along the vertical center; with a
     * cap other than Butt the ends are kept half a stroke inside the width, unless the height
     * exceeds the width.
     */
    @JvmStatic @JvmName("drawLinearIndicator")
    fun drawLinearIndicator(
        scope: androidx.compose.ui.graphics.drawscope.DrawScope,
        startFraction: Float,
        endFraction: Float,
        color: Color,
        strokeWidth: Float,
        strokeCap: StrokeCap,
    ) = with(scope) {
        val width = size.width
        val height = size.height
        val yOffset = height / 2
        val isLtr = layoutDirection == androidx.compose.ui.unit.LayoutDirection.Ltr
        val barStart = (if (isLtr) startFraction else 1f - endFraction) * width
        val barEnd = (if (isLtr) endFraction else 1f - startFraction) * width
        if (strokeCap == StrokeCap.Butt || height > width) {
            drawLine(color, Offset(barStart, yOffset), Offset(barEnd, yOffset), strokeWidth)
        } else {
            val strokeCapOffset = strokeWidth / 2
            val coerceRange = strokeCapOffset..(width - strokeCapOffset)
            val adjustedBarStart = barStart.coerceIn(coerceRange)
            val adjustedBarEnd = barEnd.coerceIn(coerceRange)
            if (kotlin.math.abs(endFraction - startFraction) > 0) {
                drawLine(color, Offset(adjustedBarStart, yOffset), Offset(adjustedBarEnd, yOffset), strokeWidth, strokeCap)
            }
        }
    }

    // Shapes

    @JvmStatic @JvmName("roundedCornerShape")
    fun roundedCornerShape(radius: Dp): RoundedCornerShape = RoundedCornerShape(radius)

    @JvmStatic @JvmName("dpCornerSize")
    fun dpCornerSize(size: Dp): CornerSize = CornerSize(size)

    // Vectors

    /** The builder of a 24 by 24 dp material icon (materialIcon's ImageVector.Builder). */
    @JvmStatic
    fun materialIconBuilder(name: String, autoMirror: Boolean): ImageVector.Builder =
        ImageVector.Builder(
            name = name,
            defaultWidth = 24.dp,
            defaultHeight = 24.dp,
            viewportWidth = 24f,
            viewportHeight = 24f,
            autoMirror = autoMirror,
        )

    /** One filled path of a material icon (materialPath's addPath, with its defaults). */
    @JvmStatic
    fun addMaterialPath(builder: ImageVector.Builder, nodes: List<PathNode>, fill: Brush) {
        builder.addPath(
            pathData = nodes,
            pathFillType = DefaultFillType,
            fill = fill,
            fillAlpha = 1f,
            stroke = null,
            strokeAlpha = 1f,
            strokeLineWidth = 1f,
            strokeLineCap = StrokeCap.Butt,
            strokeLineJoin = StrokeJoin.Bevel,
            strokeLineMiter = 1f,
        )
    }
}
