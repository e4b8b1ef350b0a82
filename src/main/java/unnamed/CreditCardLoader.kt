package unnamed

/** The card that the save prompt [dialog] shows, from its arguments. */
class CreditCardLoader(private val dialog: PromptDialog, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> CreditCardEntry {
    @Suppress("DEPRECATION")
    override fun invoke(): CreditCardEntry = dialog.requireArguments().getSerializable(PromptDialog.KEY_CREDIT_CARD) as CreditCardEntry
}
