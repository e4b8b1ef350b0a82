package unnamed

/** The number of the card that the save prompt [dialog] shows. */
class CardNumberLoader(private val dialog: CreditCardSaveDialog, @Suppress("UNUSED_PARAMETER") kind: Int) : () -> String {
    override fun invoke(): String = dialog.cartCard.number
}
