package unnamed

import android.view.View

/** Save on the card save prompt: saves the card as shown. */
class SaveConfirmListener(private val dialog: CreditCardSaveDialog) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.save(false, dialog.cartCard)
    }
}
