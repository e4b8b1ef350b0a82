/*
 * Stores the resumed result, sets the sign bit of label, and calls dispatchPreFling again on the
 * dispatcher with 0L and itself.
 */
package unnamed

class DispatchPreFlingContinuation(val dispatcher: ScrollDispatcher, completion: ContinuationBase) :
    ContinuationBase(completion) {
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return dispatcher.dispatchPreFling(0L, this)
    }
}
