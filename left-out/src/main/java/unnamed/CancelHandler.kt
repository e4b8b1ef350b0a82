package unnamed

/**
 * Handler that is invoked when a cancellable continuation is cancelled.
 */
internal sealed interface CancelHandler : IncompleteMarker {
    /**
     * Invoked when the corresponding continuation was cancelled.
     */
    fun cancel(cause: Throwable?)

    /**
     * Adapter that invokes the given [block] on cancellation with the cause.
     */
    class UserSupplied(
        private val block: (Throwable?) -> Unit
    ) : CancelHandler {
        // The cause reaches the block unchanged and may be null.
        override fun cancel(cause: Throwable?) {
            block(cause)
        }

        // Shows the block's class name for debugging.
        override fun toString(): String =
            "CancelHandler.UserSupplied[${block.javaClass.simpleName}@${DebugStrings.hexAddress(this)}]"
    }
}
