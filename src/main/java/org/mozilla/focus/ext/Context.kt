@file:JvmName("ContextKt")

package org.mozilla.focus.ext

import android.content.Context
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
