package unnamed

/**
 * A shared empty stack trace, so that no new empty array has to be allocated each time.
 */
object EmptyStackTrace {
    @JvmField
    val EMPTY_STACK_TRACE: Array<StackTraceElement> = emptyArray()
}
