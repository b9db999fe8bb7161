package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch

class ScopedFlowCollector(
    val jobHolder: JobHolder,
    val scope: CoroutineScope,
    val transform: TransformFn,
    val delegate: FlowCollector<Any?>,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Предыдущая обработка отменяется и дожидается завершения перед новой
        jobHolder.job?.let { previous ->
            previous.cancel(ScopeCancellation("Child of the scoped flow was cancelled"))
            previous.join()
        }
        // UNDISPATCHED runs transform in the caller's frame up to its first suspension.
        jobHolder.job = scope.launch(start = CoroutineStart.UNDISPATCHED) {
            transform(delegate, value)
        }
    }
}
