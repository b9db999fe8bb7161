package app.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.unit.dp

/**
 * PaddingValues(start, top, end, bottom) as the decompiled code constructs it, with the Dp values
 * as raw floats; every member is the real PaddingValues'.
 */
class PaddingInsets(start: Float, top: Float, end: Float, bottom: Float) :
    PaddingValues by PaddingValues(start.dp, top.dp, end.dp, bottom.dp)
