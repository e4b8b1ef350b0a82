/*
 * Performs the target handle when the state has a target, otherwise removes when something is
 * pending, and fails when neither is set.
 */
package unnamed

class ActionRunnable(
    private val source: PendingState,
    private val handle: ActionHandles,
) : Task {
    override fun execute() {
        if (source.target != null) {
            handle.target.perform()
        } else if (source.pending != null) {
            handle.remover.remove()
        } else {
            fail("Unreachable")
        }
    }
}
