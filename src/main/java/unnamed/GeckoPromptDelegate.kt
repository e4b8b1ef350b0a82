/*
 * Bridges GeckoView's PromptDelegate to the app's PromptRequest model. Each handler creates an
 * empty GeckoResult and wraps the Gecko prompt in a PromptRequest whose callbacks complete that
 * result. It then hands the request to observers and returns the still-pending result to Gecko.
 * The prompt stays open until an observer calls one of the callbacks. The isComplete checks in the
 * lambdas here stop a later answer from completing an already answered prompt. Login and credit
 * card save requests are handled the same way, prefilled from the first offered option.
 */
package unnamed

import org.mozilla.geckoview.AllowOrDeny
import org.mozilla.geckoview.Autocomplete
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSession.PromptDelegate.AlertPrompt
import org.mozilla.geckoview.GeckoSession.PromptDelegate.AutocompleteRequest
import org.mozilla.geckoview.GeckoSession.PromptDelegate.BasePrompt
import org.mozilla.geckoview.GeckoSession.PromptDelegate.BeforeUnloadPrompt
import org.mozilla.geckoview.GeckoSession.PromptDelegate.ButtonPrompt
import org.mozilla.geckoview.GeckoSession.PromptDelegate.ChoicePrompt
import org.mozilla.geckoview.GeckoSession.PromptDelegate.DateTimePrompt
import org.mozilla.geckoview.GeckoSession.PromptDelegate.PopupPrompt
import org.mozilla.geckoview.GeckoSession.PromptDelegate.PromptResponse
import org.mozilla.geckoview.GeckoSession.PromptDelegate.TextPrompt

/**
 * Turns the engine's prompts into [PromptRequest]s for the engine session's observers, which
 * [notifyObservers] tells; each answer completes the prompt's result once.
 */
@Suppress("UNCHECKED_CAST")
class GeckoPromptDelegate(
    private val notifyObservers: (EngineSession.Observer.() -> Unit) -> Unit,
) : GeckoSession.PromptDelegate {
    /**
     * A shorthand that wraps the request in an Observer call and passes it to the session's
     * notifier.
     */
    private fun onPromptRequest(request: PromptRequest) = notifyObservers { this.onPromptRequest(request) }

    override fun onAlertPrompt(session: GeckoSession, prompt: AlertPrompt): GeckoResult<PromptResponse> {
        val result = GeckoResult<PromptResponse>()
        // A null title or message becomes an empty string. The callback that answers the alert is
        // built by ActionInvoker3 with kind 1.
        onPromptRequest(PromptRequest.Alert(prompt.title.orEmpty(), prompt.message.orEmpty(), ActionInvoker3(prompt, result, 1) as () -> Unit))
        return result
    }

    override fun onButtonPrompt(session: GeckoSession, prompt: ButtonPrompt): GeckoResult<PromptResponse> {
        val result = GeckoResult<PromptResponse>()
        // Confirms with the chosen button type only while the prompt is still open. The positive
        // and negative callbacks below pass POSITIVE and NEGATIVE.
        val confirm = { selection: Int ->
            if (!prompt.isComplete) {
                result.complete(prompt.confirm(selection))
            }
        }
        onPromptRequest(
            PromptRequest.Confirm(
                prompt.title.orEmpty(),
                prompt.message.orEmpty(),
                { confirm(ButtonPrompt.Type.POSITIVE) },
                { confirm(ButtonPrompt.Type.NEGATIVE) },
                { prompt.dismissSafely(result) },
            ),
        )
        return result
    }

    override fun onTextPrompt(session: GeckoSession, prompt: TextPrompt): GeckoResult<PromptResponse> {
        val result = GeckoResult<PromptResponse>()
        // The default value is shown prefilled, or as an empty string when Gecko gives none.
        // TextPromptResponder receives the answer.
        onPromptRequest(
            PromptRequest.TextPrompt(
                prompt.title.orEmpty(),
                prompt.message.orEmpty(),
                prompt.defaultValue.orEmpty(),
                TextPromptResponder(prompt, result) as (Boolean, String) -> Unit,
                { prompt.dismissSafely(result) },
            ),
        )
        return result
    }

    override fun onChoicePrompt(session: GeckoSession, prompt: ChoicePrompt): GeckoResult<PromptResponse> {
        val result = GeckoResult<PromptResponse>()
        // Each Gecko choice is mapped to a ChoiceResult carrying its id and label.
        // ChoicePromptHandler completes the prompt with the picked choice.
        onPromptRequest(
            PromptRequest.SingleChoice(
                prompt.title.orEmpty(),
                prompt.choices.map { ChoiceResult(it.id, it.label) },
                ChoicePromptHandler(prompt, result) as (ChoiceResult) -> Unit,
                { prompt.dismissSafely(result) },
            ),
        )
        return result
    }

    override fun onDateTimePrompt(session: GeckoSession, prompt: DateTimePrompt): GeckoResult<PromptResponse> {
        val result = GeckoResult<PromptResponse>()
        // Confirms the chosen date string while the prompt is open. The clear callback below
        // confirms the empty string "".
        val confirm = { date: String ->
            if (!prompt.isComplete) {
                result.complete(prompt.confirm(date))
            }
        }
        onPromptRequest(
            PromptRequest.Date(
                prompt.title.orEmpty(),
                prompt.defaultValue.orEmpty(),
                confirm,
                { confirm("") },
                DateTimePromptLambda(prompt, result) as () -> Unit,
            ),
        )
        return result
    }

    override fun onPopupPrompt(session: GeckoSession, prompt: PopupPrompt): GeckoResult<PromptResponse> {
        val result = GeckoResult<PromptResponse>()
        // Unlike the other prompts, the popup request is sent as a PromptDispatch built directly
        // on notifyObservers. PopupPromptAllow and PopupPromptDeny both complete the same result.
        notifyObservers(
            PromptDispatch(prompt, PopupPromptAllow(prompt, result), PopupPromptDeny(prompt, result), 0) as EngineSession.Observer.() -> Unit,
        )
        return result
    }

    override fun onBeforeUnloadPrompt(session: GeckoSession, prompt: BeforeUnloadPrompt): GeckoResult<PromptResponse> {
        val result = GeckoResult<PromptResponse>()
        onPromptRequest(
            PromptRequest.BeforeUnload(BeforeUnloadDispatcher(prompt, result) as () -> Unit) {
                if (!prompt.isComplete) {
                    result.complete(prompt.confirm(AllowOrDeny.DENY))
                }
            },
        )
        return result
    }

    override fun onLoginSave(
        session: GeckoSession,
        request: AutocompleteRequest<Autocomplete.LoginSaveOption>,
    ): GeckoResult<PromptResponse> {
        val result = GeckoResult<PromptResponse>()
        // first() throws NoSuchElementException if Gecko offers no option. The first offered login
        // prefills the prompt.
        val login = request.options.first().value
        val confirm = { username: String, password: String ->
            if (!request.isComplete) {
                // The origin comes from the offered login, while the username and password come
                // from what the user confirmed.
                result.complete(request.confirm(Autocomplete.LoginSaveOption(Autocomplete.LoginEntry(login.origin, username, password))))
            }
        }
        onPromptRequest(PromptRequest.SaveLoginPrompt(login.origin, login.username, login.password, confirm, AutocompleteResultTask(request, result) as () -> Unit))
        return result
    }

    override fun onCreditCardSave(
        session: GeckoSession,
        request: AutocompleteRequest<Autocomplete.CreditCardSaveOption>,
    ): GeckoResult<PromptResponse> {
        val result = GeckoResult<PromptResponse>()
        val card = request.options.first().value
        val save = { entry: CreditCardEntry ->
            if (!request.isComplete) {
                // The card is rebuilt from the entry the user confirmed, so any edits to the
                // holder name, number or expiry are saved.
                val saved = Autocomplete.CreditCard(entry.holderName, entry.number, entry.expiryMonth, entry.expiryYear)
                result.complete(request.confirm(Autocomplete.CreditCardSaveOption(saved)))
            }
        }
        // The entry is prefilled from the first offered card's number, expiry and holder name.
        val entry = CreditCardEntry(card.number, card.expirationMonth, card.expirationYear, card.name, "", "", null)
        onPromptRequest(PromptRequest.SaveCreditCard(entry, save, AutocompleteResultTask(request, result) as () -> Unit))
        return result
    }

    /**
     * Dismissals are passed to AutocompleteHelper.handle together with the prompt's pending
     * result.
     */
    private fun BasePrompt.dismissSafely(result: GeckoResult<PromptResponse>) = AutocompleteHelper.handle(this, result)
}
