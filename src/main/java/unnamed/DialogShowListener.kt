package unnamed

import android.content.DialogInterface
import android.view.ViewGroup
import com.google.android.material.bottomsheet.BottomSheetDialog

/** Once the bottom sheet of a prompt dialog shows, it spans the width of the screen. */
class DialogShowListener(private val dialog: BottomSheetDialog, @Suppress("UNUSED_PARAMETER") fragment: PromptDialog) : DialogInterface.OnShowListener {
    override fun onShow(shown: DialogInterface) {
        dialog.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }
}
