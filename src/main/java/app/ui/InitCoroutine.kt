/*
 * Coroutine body that runs the owner's component task, ignoring the scope.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope

class InitCoroutine(
    private val owner: InitOwner,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        owner.component.task.execute()
    }
}
