// Stand-in for the Kotlin standard library's ContinuationImpl (kotlin.coroutines.jvm.internal), which Kotlin code may not name: the continuation of a suspending function's state machine.
package unnamed

/**
 * Made with the completion that a suspending function resumes when it is done; [invokeSuspend]
 * re-enters the function's state machine.
 */
abstract class ContinuationBase(completion: ContinuationBase?) {
    abstract fun invokeSuspend(result: Any?): Any?
}
