package app.ui

import androidx.compose.foundation.shape.CornerSize
import androidx.compose.ui.unit.dp

/** A corner of a fixed size in dp: foundation's CornerSize(Dp), under the name CornerShapes uses. */
data class FixedCornerSize(@JvmField val size: Float) : CornerSize by CornerSize(size.dp)

/** A corner sized in percent of the shape's smaller side: foundation's CornerSize(percent). */
data class PercentCornerSize(@JvmField val percent: Int) : CornerSize by CornerSize(percent)
