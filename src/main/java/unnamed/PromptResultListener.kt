package unnamed

/** Hears the answer that a prompt dialog gives to the prompt request [promptRequestUID] of tab [sessionId]. */
interface PromptResultListener {
    /** Where a confirmed answer goes. */
    val callback: Any?

    fun onConfirm(value: Any?, sessionId: String, promptRequestUID: String?)

    fun onCancel(sessionId: String, value: Any?, promptRequestUID: String?)
}
