/*
 * Shows a bottom-sheet prompt that offers to save a credit card. The sheet is built either as
 * Compose content or as an inflated layout, depending on a lazily loaded flag. Confirming passes a
 * rebuilt card entry to the prompt listener, dismisses the sheet and records an event chosen by
 * the current save state. The nested coroutine classes serve the Compose path: one steps through
 * updateSaveState and then copies the current card into the saved-card state, and the other makes
 * the sheet cancelable only while it is not busy.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.compose.runtime.internal.ComposableLambdaImpl as ComposeSlot
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineScope as createScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job as createJob
import kotlinx.coroutines.launch
import mozilla.components.feature.prompts.`R$id`
import mozilla.components.feature.prompts.`R$layout`
import mozilla.components.feature.prompts.`R$string`
import mozilla.components.feature.prompts.`R$style`
import unnamed.ContinuationBase as ContinuationImpl
import unnamed.CreditCardEntry as PrefetchOwner
import unnamed.ExperimentObserver
import unnamed.ExperimentObserver as MutableState
import unnamed.ExperimentObserver as State
import unnamed.UserAction as EventCategory
import unnamed.TelemetryReporter as Telemetry
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED

class CreditCardSaveDialog() : PromptDialog() {

    /**
     * Each of these three values is produced by its loader only once, on first read; isEnabledFlag
     * and cartCard then return the stored result.
     */
    private val creditCard by lazy(CreditCardLoader(this, 2))

    private val cardNumber = lazy(CardNumberLoader(this, 1))

    private val enabled = lazy(EnabledFlagLoader(this, 1))

    /**
     * Starts as Initial, and save records the creation event only while it still holds that value.
     */
    private val selectedCardFlow: ExperimentObserver<CardSaveState> = ExperimentObserver(CardSaveState.Initial)

    val isEnabledFlag: Boolean
        get() = enabled.value

    val cartCard: PrefetchOwner
        get() = creditCard

    /**
     * Continuation-passing step of the save flow: on label 1 the resumed result
     * becomes the value of [selectedCardFlow] and is returned.
     */
    fun updateSaveState(card: PrefetchOwner, continuation: ContinuationImpl): Any? {
        // A frame whose label has the sign bit set is being resumed. The bit is cleared to recover
        // the label, so Int.MIN_VALUE + 1 becomes 1, and the frame is reused instead of being
        // wrapped again.
        val frame = if (continuation is SaveContinuation && (continuation.label and Int.MIN_VALUE) != 0) {
            continuation.label -= Int.MIN_VALUE
            continuation
        } else {
            SaveContinuation(this, continuation)
        }
        val result = frame.result
        when (frame.label) {
            // A fresh call returns null rather than COROUTINE_SUSPENDED, so a caller such as
            // SaveCardEffect goes straight on.
            0 -> {
                ResultChecks.throwOnFailure(result)
                return null
            }
            1 -> {
                ResultChecks.throwOnFailure(result)
                // On resumption, the result must be a CardSaveState; it replaces the observed
                // value and is then returned.
                selectedCardFlow.value = result as CardSaveState
                return result
            }
            else -> {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return BottomSheetDialog(requireContext(), `R$style`.MozDialogStyle)
            .apply {
                setCancelable(true)
                setOnShowListener(DialogShowListener(this, this@CreditCardSaveDialog))
            }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The flag chooses between Compose content and the inflated layout, and onViewCreated
        // checks the same flag.
        return if (isEnabledFlag) {
            ComposeFragments.composeView(this, ComposeSlot(-2140165487, true, SaveCardContent(this, 1)))
        } else {
            LayoutInflater.from(requireContext()).inflate(`R$layout`.mozac_feature_prompt_save_credit_card_prompt, container, false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // Compose content has no views to fill in, so only the inflated layout is bound below.
        if (isEnabledFlag) return
        with(view) {
            // Each lookup uses !!, so the inflated layout must contain every one of these ids or
            // the lookup throws.
            findViewById<ImageView>(`R$id`.credit_card_logo)!!.setImageResource(CardIssuer.forIssuer(cartCard.issuer).iconRes)
            findViewById<TextView>(`R$id`.save_credit_card_message)!!.text = getString(
                `R$string`.mozac_feature_prompts_save_credit_card_prompt_body_2,
                this@CreditCardSaveDialog.context?.let(AppLabels::appName),
            )
            findViewById<TextView>(`R$id`.credit_card_number)!!.text = cartCard.maskedNumber()
            findViewById<TextView>(`R$id`.credit_card_expiration_date)!!.text = cartCard.expirationDate()
            findViewById<Button>(`R$id`.save_confirm)!!.setOnClickListener(SaveConfirmListener(this@CreditCardSaveDialog))
            findViewById<Button>(`R$id`.save_cancel)!!.setOnClickListener(SaveCancelListener(this@CreditCardSaveDialog, 0))
            val main = Dispatchers.Main
            // A new Job-backed scope on the main dispatcher is handed to an attach-state listener
            // on the view, and the coroutine launched in it receives this dialog and the view.
            val scope = createScope(createJob() + main)
            addOnAttachStateChangeListener(ScopeCancellingListener(scope))
            scope.launch(main, block = ViewBindingCoroutine(this@CreditCardSaveDialog, view, null))
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // Reports the cancellation to the listener, passing null as the second argument.
        listener?.onCancel(sessionId(), null, promptTitle())
    }

    fun save(shouldPersistCardNumber: Boolean, editedCreditCard: PrefetchOwner) {
        // The alias is kept only when the flag is on and the caller asks to persist it. For
        // example, with the flag on and shouldPersistCardNumber false, the alias is null.
        val cardNumber = if (isEnabledFlag && shouldPersistCardNumber) {
            editedCreditCard.alias
        } else {
            null
        }

        if (isEnabledFlag) {
            listener?.callback
        }

        // The listener receives a new entry that copies every field of editedCreditCard except the
        // alias, which is the value chosen above.
        listener?.onConfirm(
            PrefetchOwner(
                number = editedCreditCard.number,
                expiryMonth = editedCreditCard.expiryMonth,
                expiryYear = editedCreditCard.expiryYear,
                holderName = editedCreditCard.holderName,
                cvv = editedCreditCard.cvv,
                issuer = editedCreditCard.issuer,
                alias = cardNumber,
            ),
            sessionId(),
            promptTitle(),
        )
        dismiss()

        // The event depends on whether updateSaveState ever moved selectedCardFlow off Initial.
        if (selectedCardFlow.value is CardSaveState.Initial) {
            Telemetry.record(EventCategory.CONFIRM, "autofill_credit_card_created")
        } else {
            Diagnostics.report()
        }
    }

    /**
     * Coroutine body that runs updateSaveState with the current card, then copies the current card
     * into savedCard.
     */
    @DebugMetadata(
        c = "mozilla.components.feature.prompts.creditcard.CreditCardSaveDialogFragment\$onCreateView\$1\$1\$1",
        f = "CreditCardSaveDialogFragment.kt",
        l = [101],
        m = "invokeSuspend",
        v = 2,
    )
    class SaveCardEffect(
        val dialog: CreditCardSaveDialog,
        val currentCard: MutableState<PrefetchOwner>,
        val savedCard: MutableState<PrefetchOwner>,
        continuation: Continuation<Any?>?,
    ) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {
        /**
         * Set before the first call to updateSaveState, so a later resumption skips that call and
         * goes straight to the copy.
         */
        var saveStarted = false

        @Suppress("UNCHECKED_CAST")
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            SaveCardEffect(dialog, currentCard, savedCard, completion as Continuation<Any?>) as Continuation<Unit>

        /**
         * Each invocation builds a fresh instance bound to the given continuation and starts it
         * with Unit as the result.
         */
        override fun invoke(p1: Any?, p2: Any?): Any? =
            (create(p1 as CoroutineScope, p2 as Continuation<*>) as SaveCardEffect).invokeSuspend(Unit)

        override fun invokeSuspend(result: Any?): Any? {
            val saveStarted = this.saveStarted
            val card: State<PrefetchOwner> = currentCard
            if (saveStarted) {
                if (!saveStarted) {
                    Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                    return null
                }
                ResultChecks.throwOnFailure(result)
            } else {
                ResultChecks.throwOnFailure(result)
                val value = card.value
                this.saveStarted = true
                val outcome = dialog.updateSaveState(value, this)
                val suspended = COROUTINE_SUSPENDED
                // If updateSaveState suspends, this returns now and the copy below happens on
                // resumption.
                if (outcome === suspended) {
                    return suspended
                }
            }
            // savedCard takes whatever currentCard holds at this moment, which may differ from the
            // value passed to updateSaveState.
            savedCard.value = card.value
            return Unit
        }
    }

    /**
     * Coroutine body that sets the dialog's cancelability once, from the value isBusy holds when
     * it runs.
     */
    @DebugMetadata(
        c = "mozilla.components.feature.prompts.creditcard.CreditCardSaveDialogFragment\$onCreateView\$1\$2\$1",
        f = "CreditCardSaveDialogFragment.kt",
        l = [],
        m = "invokeSuspend",
        v = 2,
    )
    class CancelableEffect(
        val dialog: CreditCardSaveDialog,
        val isBusy: MutableState<Boolean>,
        continuation: Continuation<Any?>?,
    ) : SuspendLambda(2, continuation), (Any?, Any?) -> Any? {

        @Suppress("UNCHECKED_CAST")
        override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> =
            CancelableEffect(dialog, isBusy, completion as Continuation<Any?>) as Continuation<Unit>

        override fun invoke(p1: Any?, p2: Any?): Any? =
            (create(p1 as CoroutineScope, p2 as Continuation<*>) as CancelableEffect).invokeSuspend(Unit)

        override fun invokeSuspend(result: Any?): Any? {
            ResultChecks.throwOnFailure(result)
            // A busy state makes the sheet non-cancelable, and an idle one makes it cancelable
            // again.
            val cancelable = !isBusy.value
            dialog.setCancelable(cancelable)
            return Unit
        }
    }

    class DismissFunction(
        arity: Int,
        boundReceiver: Any?,
        owner: Class<*>,
        name: String,
        signature: String,
        flags: Int,
    ) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), () -> Any? {
        /**
         * The bound receiver is the dialog. Invoking this reports a cancellation the same way
         * onCancel does, then dismisses the dialog.
         */
        override fun invoke(): Any? {
            val dialog = receiver as CreditCardSaveDialog
            dialog.listener?.onCancel(dialog.sessionId(), null, dialog.promptTitle())
            dialog.dismiss()
            return Unit
        }
    }
}
