package app.ui

/** The owner InitCoroutine starts from: its component holds the task to run. */
interface InitOwner {
    val component: InitComponent
}

interface InitComponent {
    val task: InitTask
}

/**
 * A suspending task that runs inside the coroutine InitCoroutine starts.
 */
interface InitTask {
    suspend fun execute()
}
