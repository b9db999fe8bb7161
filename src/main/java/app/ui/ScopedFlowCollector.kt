/*
 * Runs transform for each emitted value in a new coroutine in scope and keeps only the newest one
 * alive. Before each launch, the job held in jobHolder is cancelled and awaited, and the new job
 * replaces it there. Transform gets delegate as its receiver.
 */
package app.ui

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class ScopedFlowCollector(
    val jobHolder: Ref.ObjectRef<Job?>,
    val scope: CoroutineScope,
    val transform: suspend FlowCollector<Any?>.(Any?) -> Unit,
    val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Предыдущая обработка отменяется и дожидается завершения перед новой
        jobHolder.element?.let { previous ->
            previous.cancel(CancellationException("Child of the scoped flow was cancelled"))
            // Joining suspends emit until the cancelled transform has finished, so the old and new
            // transforms do not overlap.
            previous.join()
        }
        // UNDISPATCHED runs transform at once in the caller's thread until its first suspension,
        // before emit returns.
        jobHolder.element = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            transform(delegate, value)
        }
    }
}
