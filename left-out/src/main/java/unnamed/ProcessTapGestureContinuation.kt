/*
 * Suspend lambda that calls gestureHandler once with the pointer scope and a timeout taken from
 * timeoutConfig, passing itself as the continuation. invoke runs a fresh copy made by create, and
 * started tells invokeSuspend whether this is the first entry or a resume after the handler
 * suspended.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class ProcessTapGestureContinuation(
  val gestureHandler: (PressGestureScope, Millis, Continuation<Unit>) -> Any?,
  val pointerState: PointerInputScope,
  val timeoutConfig: TimeoutConfig,
  completion: Continuation<ProcessTapGestureContinuation>?
) : SuspendLambdaBase(2, @Suppress("UNCHECKED_CAST") (completion as Continuation<Any?>?)), (Any?, Any?) -> Any? {
  var started: Boolean = false

  @Suppress("UNCHECKED_CAST")
  override fun create(o: Any?, gg: Continuation<*>?): Continuation<Unit> =
    ProcessTapGestureContinuation(gestureHandler, pointerState, timeoutConfig, gg as Continuation<ProcessTapGestureContinuation>?)

  override fun invoke(o: Any?, o1: Any?): Any? =
    (create(o, o1 as Continuation<*>?) as ProcessTapGestureContinuation).invokeSuspend(Unit)

  override fun invokeSuspend(result: Any?): Any? {
    // On a resume, only a failed result is rethrown; otherwise the lambda finishes with Unit.
    val started = this.started
    if (started) {
      if (!started) {
        StateErrors.illegalState("call to 'resume' before 'invoke' with coroutine")
        return null
      }
      ResultChecks.throwOnFailure(result)
    } else {
      ResultChecks.throwOnFailure(result)
      val timeoutDuration = Millis(timeoutConfig.timeout)
      // This is set before the handler is called, so a resume after suspension takes the other
      // branch instead of calling the handler again.
      this.started = true
      val res = gestureHandler(pointerState, timeoutDuration, this)
      if (res === COROUTINE_SUSPENDED) {
        return res
      }
    }
    return Unit
  }
}
