/*
 * Holds the suspended state of notifyInvalidation. On resume, invokeSuspend stores the value, sets
 * the sign bit of label and passes itself back to the tracker.
 */
package unnamed

/**
 * Continuation of [TriggerBasedInvalidationTracker.notifyInvalidation].
 */
class TriggerInvalidationContinuation(
    val tracker: TriggerBasedInvalidationTracker,
    completion: ContinuationBase,
) : ContinuationBase(completion) {
    var savedState: InvalidationState? = null
    var result: Any? = null
    var label = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return tracker.notifyInvalidation(this)
    }
}
