package org.mozilla.focus.utils

import android.content.Context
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
 * A message at the bottom of the screen, over the content of [view]'s window, with an optional
 * action button; it goes away after its duration or once its action is tapped.
 */
class FocusSnackbar private constructor(private val view: View, private val duration: Int) {
    private val bar = LinearLayout(view.context)
    private val text = TextView(view.context)

    init {
        bar.addView(text)
    }

    fun setText(message: String) {
        text.text = message
    }

    /** Adds a button labelled [label] that calls [action] with the screen's context. */
    fun setAction(label: String, action: (Context) -> Unit) {
        bar.addView(
            Button(view.context).apply {
                text = label
                setOnClickListener {
                    action(view.context)
                    dismiss()
                }
            },
        )
    }

    fun show() {
        val content = view.rootView.findViewById<ViewGroup>(android.R.id.content) ?: return
        content.addView(
            bar,
            FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.BOTTOM),
        )
        if (duration != LENGTH_INDEFINITE) {
            Handler(Looper.getMainLooper()).postDelayed({ dismiss() }, if (duration == LENGTH_SHORT) SHORT_MILLIS else LONG_MILLIS)
        }
    }

    private fun dismiss() {
        (bar.parent as? ViewGroup)?.removeView(bar)
    }

    companion object {
        private const val LENGTH_INDEFINITE = -2
        private const val LENGTH_SHORT = -1
        private const val SHORT_MILLIS = 1500L
        private const val LONG_MILLIS = 2750L

        /** A snackbar over [view]'s window for [duration] (-2 until its action, -1 short, else long). */
        fun make(duration: Int, view: View) = FocusSnackbar(view, duration)
    }
}
