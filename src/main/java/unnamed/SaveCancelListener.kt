package unnamed

import android.view.View

/** Cancel on a save prompt (kind 0, the card's): tells the listener and dismisses the dialog. */
class SaveCancelListener(private val dialog: CreditCardSaveDialog, @Suppress("UNUSED_PARAMETER") kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        dialog.listener?.onCancel(dialog.sessionId(), null, dialog.promptTitle())
        dialog.dismiss()
    }
}
