package unnamed

import java.util.UUID

/** A prompt that a page asks for: the browser shows it and hands the user's answer back. */
sealed class PromptRequest {
    /** A message that the user can only close. */
    class Alert(val title: String, val message: String, val onDismiss: () -> Unit) : PromptRequest()

    /** A question that the user confirms or declines. */
    class Confirm(
        val title: String,
        val message: String,
        val onConfirmPositiveButton: () -> Unit,
        val onConfirmNegativeButton: () -> Unit,
        val onDismiss: () -> Unit,
    ) : PromptRequest()

    /** A text that the user enters; onConfirm takes the "no more dialogs" box and the text. */
    class TextPrompt(
        val title: String,
        val inputLabel: String,
        val inputValue: String,
        val onConfirm: (Boolean, String) -> Unit,
        val onDismiss: () -> Unit,
    ) : PromptRequest()

    /** One item of a list that the user picks, under the prompt's title. */
    class SingleChoice(
        val title: String,
        val choices: List<ChoiceResult>,
        val onConfirm: (ChoiceResult) -> Unit,
        val onDismiss: () -> Unit,
    ) : PromptRequest()

    /** A date (yyyy-MM-dd) that the user picks or clears. */
    class Date(
        val title: String,
        val initialDate: String,
        val onConfirm: (String) -> Unit,
        val onClear: () -> Unit,
        val onDismiss: () -> Unit,
    ) : PromptRequest()

    /** The page asks whether the user really wants to leave it. */
    class BeforeUnload(val onLeave: () -> Unit, val onStay: () -> Unit) : PromptRequest()

    /** A pop-up window that the page wants to open, which the user allows or denies. */
    class Popup(val targetUri: String, val onAllow: () -> Unit, val onDeny: () -> Unit) : PromptRequest()

    /** A login that the page's form submitted: onConfirm saves it with the user name and password given. */
    class SaveLoginPrompt(
        val origin: String,
        val username: String,
        val password: String,
        val onConfirm: (String, String) -> Unit,
        val onDismiss: () -> Unit,
    ) : PromptRequest() {
        val uid: String = UUID.randomUUID().toString()
    }

    /** A credit card that the page's form submitted: [callback] saves it as the user confirms it. */
    class SaveCreditCard(
        val card: CreditCardEntry,
        override val callback: (CreditCardEntry) -> Unit,
        val onDismiss: () -> Unit,
    ) : PromptRequest(), PromptResultListener {
        val uid: String = UUID.randomUUID().toString()

        override fun onConfirm(value: Any?, sessionId: String, promptRequestUID: String?) = callback(value as CreditCardEntry)

        override fun onCancel(sessionId: String, value: Any?, promptRequestUID: String?) = onDismiss()
    }
}
