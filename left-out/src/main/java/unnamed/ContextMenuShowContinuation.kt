/*
 * Invokes the handler's D callback and then showAction.a. The finally block invokes E even when
 * either step throws.
 */
package unnamed

class ContextMenuShowContinuation(private val toolbarHandler: t38, private val showAction: m38) {

    suspend fun invokeSuspend() {
        try {
            toolbarHandler.D?.invoke()

            showAction.a(toolbarHandler)
        } finally {
            // Runs whether showing succeeded or failed
            toolbarHandler.E?.invoke()
        }
    }
}
