/*
 * Runs coroutine blocks on an Android Handler's looper, with an immediate variant that skips
 * dispatching when the caller is already on that looper. Plain and delayed blocks are posted to
 * the handler. If the handler refuses a post, cancelOnRejection cancels the job in the context and
 * hands the block to Dispatchers.IO instead. Equality and hashing depend only on which handler is
 * held and on the immediate flag.
 */
package unnamed

import android.os.Handler
import android.os.Looper
import java.util.concurrent.CancellationException

/**
 * Dispatches execution onto the specified [handler]; [getImmediate] returns the variant
 * that runs blocks in place when already on the handler's looper.
 */
class HandlerDispatcher(
    public val handler: Handler,

    private val name: String?,
    private val isImmediate: Boolean
) : BaseHandlerDispatcher() {

    /**
     * An immediate instance points at itself, so building the twin here goes only one level deep.
     */
    private val immediate: HandlerDispatcher = if (isImmediate) {
        this
    } else {
        HandlerDispatcher(handler, name, true)
    }

    /**
     * Schedules the execution of the [block] on the dispatcher [handler].
     */
    override fun dispatch(context: CoroutineContext, block: Runnable) {
        // Handler.post returns false when its looper is exiting, which sends the block down the
        // rejection path.
        if (!handler.post(block)) {
            cancelOnRejection(context, block)
        }
    }

    override fun invokeOnTimeout(
        timeMillis: Long,
        block: Runnable,
        context: CoroutineContext,
    ): DisposableHandle {
        // Delays are capped at Long.MAX_VALUE / 2.
        val delayed = if (timeMillis > 4611686018427387903L) 4611686018427387903L else timeMillis
        // The returned handle removes the pending block, so disposing it before the delay ends
        // keeps the block from running.
        if (handler.postDelayed(block, delayed)) {
            return object : DisposableHandle {
                override fun dispose() {
                    handler.removeCallbacks(block)
                }
            }
        }
        cancelOnRejection(context, block)
        return NonDisposableHandle
    }

    /**
     * Cancels the job of [context] and runs [block] on [Dispatchers.IO] instead, as the [handler] rejected it.
     */
    fun cancelOnRejection(context: CoroutineContext, block: Runnable) {
        context.cancel(
            CancellationException("The task was rejected, the handler underlying the dispatcher '$this' was closed")
        )
        // The block still runs after the job is cancelled, only on a different dispatcher.
        Dispatchers.IO.dispatch(context, block)
    }

    override fun isDispatchNeeded(context: CoroutineContext): Boolean {
        // A normal instance always dispatches. An immediate one dispatches only from a thread
        // whose looper differs from the handler's, so on that looper the block runs in place.
        return !isImmediate || Looper.myLooper() != handler.looper
    }

    override fun getImmediate(): HandlerDispatcher = immediate

    override fun toString(): String {
        val main = Dispatchers.Main
        val known: String? = if (this === main) {
            "Dispatchers.Main"
        } else {
            // getImmediate may throw UnsupportedOperationException, and then there is no immediate
            // Main to match against.
            val mainImmediate = try {
                main.getImmediate()
            } catch (e: UnsupportedOperationException) {
                null
            }
            if (this === mainImmediate) "Dispatchers.Main.immediate" else null
        }
        return known ?: (name ?: handler.toString()).let { original ->
            if (isImmediate) "$original.immediate" else original
        }
    }

    override fun equals(other: Any?): Boolean = other is HandlerDispatcher && other.handler === handler && other.isImmediate == isImmediate

    /**
     * Combines the handler's identity hash with the constants Boolean.hashCode uses for true and
     * false, matching equals, which compares the handler by reference.
     */
    override fun hashCode(): Int = System.identityHashCode(handler) xor (if (isImmediate) 1231 else 1237)

    override fun scheduleResumeAfterDelay(timeMillis: Long, continuation: CancellableContinuation<Unit>) {
        val block = ResumeRunnable(continuation, this)
        val delayed = if (timeMillis > 4611686018427387903L) 4611686018427387903L else timeMillis
        if (handler.postDelayed(block, delayed)) {
            continuation.invokeOnCancellation { handler.removeCallbacks(block) }
        } else {
            cancelOnRejection(continuation.context, block)
        }
    }

    constructor(handler: Handler) : this(handler, null, false)
}
