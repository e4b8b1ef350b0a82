/*
 * Continuation for owner.syncTriggers: each resume stores the result, sets label's sign bit and
 * re-enters syncTriggers with itself.
 */
package unnamed

class SyncTriggersContinuation(
    private val owner: TriggerBasedInvalidationTracker,
    completion: ContinuationBase?
) : ContinuationBase(completion) {
    var connection: DatabaseConnection? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // For example a label of 0 becomes Int.MIN_VALUE while its low bits are kept.
        label = label or Int.MIN_VALUE
        return owner.syncTriggers(this)
    }
}
