@file:JvmName("ContextKt")

package org.mozilla.focus.ext

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import org.mozilla.focus.Components
import org.mozilla.focus.FocusApplication
import org.mozilla.focus.utils.Settings

/** The app's [FocusApplication], reached from any of its contexts. */
val Context.application: FocusApplication
    get() = applicationContext as FocusApplication

/** The app's shared [Components]. */
val Context.components: Components
    get() = application.components

/** The app's [Settings]. */
val Context.settings: Settings
    get() = components.settings

/** The activity that this context is or wraps, or null when there is none. */
fun Context.tryAsActivity(): Activity? {
    var context: Context? = this
    while (context is ContextWrapper) {
        if (context is Activity) {
            return context
        }
        context = context.baseContext
    }
    return null
}
