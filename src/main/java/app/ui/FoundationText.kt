package app.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow

/**
 * The foundation text composables whose JVM names are mangled (value-class parameters), as Java
 * can call them: the real parameter list with the overflow as its raw int (1 Clip, 2 Ellipsis,
 * 3 Visible) and the real defaults, so the changed and default ints of the decompiled calls fit.
 */
object FoundationText {
    /**
     * Any value other than 2 or 3, including 1 and unknown values, gives Clip.
     */
    private fun textOverflow(value: Int): TextOverflow = when (value) {
        2 -> TextOverflow.Ellipsis
        3 -> TextOverflow.Visible
        else -> TextOverflow.Clip
    }

    /** foundation BasicText(String, ...). */
    @Composable
    @JvmStatic
    fun BasicText(
        text: String,
        modifier: Modifier = Modifier,
        style: TextStyle = TextStyle.Default,
        onTextLayout: ((TextLayoutResult) -> Unit)? = null,
        overflow: Int = 1,
        softWrap: Boolean = true,
        maxLines: Int = Int.MAX_VALUE,
        minLines: Int = 1,
    ) {
        // Fully qualified, so this calls the foundation BasicText and not this object's BasicText
        // of the same name, which would call itself.
        androidx.compose.foundation.text.BasicText(
            text, modifier, style, onTextLayout, textOverflow(overflow), softWrap, maxLines, minLines,
        )
    }
}
