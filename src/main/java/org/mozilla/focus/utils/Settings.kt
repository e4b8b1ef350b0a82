package org.mozilla.focus.utils

import android.content.Context
import android.content.SharedPreferences
import android.preference.PreferenceManager
import org.mozilla.focus.`R$string`

/** The app's settings, kept in its default SharedPreferences under the keys of its pref_key strings. */
class Settings(private val context: Context) {
    private val preferences: SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)

    /** Whether links that an installed app can open are opened in that app. */
    var openLinksInExternalApp: Boolean
        get() = preferences.getBoolean(key(`R$string`.pref_key_open_links_in_external_app), false)
        set(value) = preferences.edit().putBoolean(key(`R$string`.pref_key_open_links_in_external_app), value).apply()

    /** Whether the app starts for the first time: until the onboarding is finished. */
    var isFirstRun: Boolean
        get() = !preferences.getBoolean(key(`R$string`.firstrun_shown), false)
        set(value) = preferences.edit().putBoolean(key(`R$string`.firstrun_shown), !value).apply()

    private fun key(resourceId: Int): String = context.getString(resourceId)
}
