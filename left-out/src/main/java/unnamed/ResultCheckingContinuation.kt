/*
 * Passes each result to ResultChecks.throwOnFailure, then returns it unchanged.
 */
package unnamed

class ResultCheckingContinuation(completion: CompletionTarget) :
        ContinuationBase(completion) {

    override fun invokeSuspend(result: Any?): Any? {
        ResultChecks.throwOnFailure(result)
        return result
    }
}
