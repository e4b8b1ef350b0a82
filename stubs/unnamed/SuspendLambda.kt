// Stand-in for the Kotlin standard library's SuspendLambda (kotlin.coroutines.jvm.internal), which Kotlin code may not name: the continuation that a suspending lambda's state machine keeps.
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

/**
 * A suspending lambda of `arity` parameters: [create] makes its state machine for a call,
 * [invokeSuspend] runs it; a resume re-enters it and, once it is done, resumes [caller].
 */
abstract class SuspendLambda(arity: Int, private val caller: Continuation<Any?>?) :
    ContinuationBase(caller as? ContinuationBase), Continuation<Any?> {
    override val context: CoroutineContext
        get() = caller?.context ?: EmptyCoroutineContext

    abstract fun create(value: Any?, completion: Continuation<*>): Continuation<Unit>

    override fun resumeWith(result: Result<Any?>) {
        val outcome = try {
            invokeSuspend(result.getOrThrow())
        } catch (e: Throwable) {
            caller?.resumeWith(Result.failure(e))
            return
        }
        if (outcome !== COROUTINE_SUSPENDED) {
            caller?.resumeWith(Result.success(outcome))
        }
    }
}
