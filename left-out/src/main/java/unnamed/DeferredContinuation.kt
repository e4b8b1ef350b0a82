/*
 * Stores a continuation and a value through setCompletion. resumeWith clears that continuation and
 * keeps the whole Result wrapper in result, without unwrapping it. Its context is always empty.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class DeferredContinuation<T, R>: DeferredScope<T, R>(), Continuation<R> {
    var function: DeferredBlock? = null
    var value: Unit? = null
    var continuation: Continuation<Any?>? = null
    var result: Any? = null

    override fun setCompletion(value: Unit, continuation: ObjectContinuation) {
        this.continuation = continuation
        this.value = value
    }

    override val context: CoroutineContext get() = EmptyCoroutineContext

    override fun resumeWith(result: Result<R>) {
        this.continuation = null
        this.result = result
    }
}
