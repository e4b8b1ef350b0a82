/*
 * Resumes classifyText after a suspension: invokeSuspend stores the resumed result, marks label
 * and calls classifyText again, passing this object so the saved fields go with it.
 */
package unnamed

/**
 * Continuation of [TextSelectionBehaviors.classifyText], holding the values kept across its
 * suspension points.
 */
internal class ClassifyTextContinuation(
    val behaviors: TextSelectionBehaviors,
    completion: SuspendContinuation,
) : SuspendContinuation(completion) {
    var savedFirst: Any? = null
    var savedSecond: Any? = null
    var request: ClassificationRequest? = null
    var textRange: Long = 0L
    var result: Any? = null
    var label: Int = 0

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        // Setting the top bit of label keeps its lower bits as they were.
        label = label or Int.MIN_VALUE
        return behaviors.classifyText(null, 0L, null, this)
    }
}
