package unnamed

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

/**
 * Shows a short message at the bottom of the screen, over the view's window content, with an
 * optional action button; it goes away after its duration or once its action is tapped.
 */
class SnackbarHelper {
    companion object {
        private const val LENGTH_SHORT = -1
        private const val SHORT_MILLIS = 1500L
        private const val LONG_MILLIS = 2750L

        /**
         * Shows [text] over the content of [view]'s window for [duration] (-1 short, else long); a
         * non-zero [action] adds a button with that text that calls [listener] with the button.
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
            val content = view.rootView.findViewById<ViewGroup>(android.R.id.content) ?: return
            val bar = LinearLayout(view.context)
            bar.addView(TextView(view.context).apply { setText(text) })
            if (action != 0 && listener != null) {
                bar.addView(
                    Button(view.context).apply {
                        setText(action)
                        setOnClickListener {
                            listener(it)
                            content.removeView(bar)
                        }
                    },
                )
            }
            content.addView(
                bar,
                FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM),
            )
            Handler(Looper.getMainLooper()).postDelayed(
                { content.removeView(bar) },
                if (duration == LENGTH_SHORT) SHORT_MILLIS else LONG_MILLIS,
            )
        }
    }
}
