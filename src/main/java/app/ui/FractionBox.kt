package app.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A box taking widthFraction of the width and heightFraction of the height it is given, around
 * content (a BoxScope content lambda, project or real); a null modifier is Modifier.
 */
@Composable
fun fractionBox(modifier: Modifier?, widthFraction: Float, heightFraction: Float, content: Any?) {
    // The slot is built once per composition, outside the Box content lambda.
    val slot = Composer.forRuntime(content)
    Box(modifier = (modifier ?: Modifier).fillMaxWidth(widthFraction).fillMaxHeight(heightFraction)) {
        // A changed value of 0 marks every argument as uncertain, so the slot does not skip on its
        // own.
        slot.invoke(this as BoxScope, androidx.compose.runtime.currentComposer, 0)
    }
}
