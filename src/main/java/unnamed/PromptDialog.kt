package unnamed

import androidx.fragment.app.DialogFragment

/**
 * A prompt shown as a dialog fragment. Its arguments name the tab ([sessionId]), the prompt request
 * that it answers and what the prompt shows; it tells its [listener] the user's answer.
 */
open class PromptDialog : DialogFragment() {
    var listener: PromptResultListener? = null

    @Suppress("UNCHECKED_CAST")
    private val sessionId: String by lazy(ComponentFactory2(this, 4) as () -> String)

    fun sessionId(): String = sessionId

    /** The id of the prompt request that the dialog answers. */
    fun promptTitle(): String? = requireArguments().getString(KEY_PROMPT_UID)

    companion object {
        const val KEY_SESSION_ID = "KEY_SESSION_ID"
        const val KEY_PROMPT_UID = "KEY_PROMPT_UID"
        const val KEY_CREDIT_CARD = "KEY_CREDIT_CARD"
        const val KEY_EDIT_ENABLED = "KEY_EDIT_ENABLED"
    }
}
