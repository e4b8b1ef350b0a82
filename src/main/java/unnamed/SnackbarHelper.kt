package unnamed

import android.view.View
import org.mozilla.focus.utils.FocusSnackbar

/** Shows a short message at the bottom of the screen as a [FocusSnackbar], with an optional action button. */
class SnackbarHelper {
    companion object {
        /**
         * Shows [text] over the content of [view]'s window for [duration] (-1 short, else long); a
         * non-zero [action] adds a button with that text that calls [listener] with [view].
         * [defaults] is the mask of the arguments that the caller left at their default.
         */
        @JvmStatic
        @Suppress("UNUSED_PARAMETER")
        fun show(
            helper: SnackbarHelper,
            view: View,
            text: Int,
            duration: Int,
            action: Int,
            listener: ((View) -> Unit)?,
            defaults: Int,
        ) {
            val snackbar = FocusSnackbar.make(duration, view)
            snackbar.setText(view.context.getString(text))
            if (action != 0 && listener != null) {
                snackbar.setAction(view.context.getString(action)) { listener(view) }
            }
            snackbar.show()
        }
    }
}
