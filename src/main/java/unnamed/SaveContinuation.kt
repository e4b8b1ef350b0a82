package unnamed

/** The continuation of [CreditCardSaveDialog.updateSaveState]: a resume re-enters it with the result. */
class SaveContinuation(private val dialog: CreditCardSaveDialog, completion: ContinuationBase?) : ContinuationBase(completion) {
    var label = 0
    var result: Any? = null

    override fun invokeSuspend(result: Any?): Any? {
        this.result = result
        label = label or Int.MIN_VALUE
        return dialog.updateSaveState(dialog.cartCard, this)
    }
}
