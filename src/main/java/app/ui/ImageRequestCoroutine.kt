/*
 * Runs an image producer as a coroutine body by wrapping the given mutable state in Compose's
 * internal produce-state scope, so every value the producer writes lands in imagePosition; the
 * file-level suppressions permit referencing that internal class.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.ui

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.ProduceStateScope
import androidx.compose.runtime.ProduceStateScopeImpl
import kotlinx.coroutines.CoroutineScope

class ImageRequestCoroutine(
    private val loadImage: suspend ProduceStateScope<Any?>.() -> Unit,
    private val imagePosition: MutableState<Any?>,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Runs the producer against the state, in the launching scope's context
        ProduceStateScopeImpl(imagePosition, scope.coroutineContext).loadImage()
    }
}
