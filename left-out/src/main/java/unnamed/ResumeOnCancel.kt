/*
 * Cancellation handler that always asks to run on cancellation. It derives the cause from its
 * parent job. For a reusable continuation it first tries to hand that cause to the dispatched
 * continuation's reusable state. Otherwise it cancels the continuation and, if not reusable,
 * detaches it from its parent.
 */
package unnamed

import sun.misc.Unsafe
import kotlin.coroutines.Continuation

class ResumeOnCancel(private val cont: Continuation<*>) : ContextThunk() {
	override val invokeOnCancellation: Boolean
		get() = true

	override fun onCancelled(cause: Throwable?) {
		val parent = this.job
		val cont = this.cont
		val cancellationCause = cont.getCancellationCause(parent)

		// A reusable continuation hands the cause to its dispatched continuation instead of
		// being cancelled right away, unless that one is no longer claimed.
		if (cont.isReusable()) {
			val dispatched = cont.delegate as DispatchedContinuation<*>
			val offset = DispatchedContinuation.reusableStateOffset
			loop@ while (true) {
				val state = UnsafeAccess.unsafe.getObjectVolatile(dispatched, offset)
				val claimed = ReusableState.CLAIMED
				// When the state is CLAIMED, the cause is stored by CAS and the method returns
				// without cancelling; if another thread changed the state first, the outer loop
				// rereads it.
				if (state == claimed) {
					var unsafe: Unsafe
					do {
						unsafe = UnsafeAccess.unsafe
						if (unsafe.compareAndSwapObject(dispatched, DispatchedContinuation.reusableStateOffset, claimed, cancellationCause)) {
							return
						}
					} while (unsafe.getObjectVolatile(dispatched, offset) === claimed)
					continue
				}
				// A Throwable already stored means a cause is pending, so nothing more is done.
				if (state is Throwable) {
					return
				}
				// Any other state is cleared to null by CAS before falling through to a direct
				// cancel; a lost race retries only while the state is unchanged.
				var unsafe: Unsafe
				do {
					unsafe = UnsafeAccess.unsafe
					if (unsafe.compareAndSwapObject(dispatched, DispatchedContinuation.reusableStateOffset, state, null)) {
						break@loop
					}
				} while (unsafe.getObjectVolatile(dispatched, offset) === state)
			}
		}

		cont.cancel(cancellationCause)
		if (!cont.isReusable()) {
			cont.detachChild()
		}
	}
}
