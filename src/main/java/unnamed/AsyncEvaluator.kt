/*
 * Evaluates a statement, resolving names through getter, as a suspending call.
 */
package unnamed

interface AsyncEvaluator {
    fun evaluateAsync(
        statement: String,
        getter: (name: Any) -> Any?,
        continuation: kotlin.coroutines.Continuation<Any?>,
    ): Any?
}
