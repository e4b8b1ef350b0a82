/*
 * Stores the resumed result and sets the sign bit of label. It then re-enters q47.d with this
 * continuation and null arguments.
 */
package unnamed

import kotlin.coroutines.Continuation

class TouchSelectionFirstPressContinuation(completion: Continuation<Any?>?) : ig1(completion) {
    var scope: z00? = null
    var manager: a48? = null
    var down: a46? = null
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return q47.d(null, null, null, this)
    }
}
