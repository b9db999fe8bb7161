package app.ui

/**
 * Result.box-impl for Java: wraps a value, or a Result.Failure made by ResultKt.createFailure, in a
 * kotlin.Result object.
 */
object ResultBoxing {
    @JvmStatic
    fun box(value: Any?): Any = Result.success(value)
}
