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

    /** Whether the search engine's suggestions for the typed text are shown. */
    var shouldShowSearchSuggestions: Boolean
        get() = preferences.getBoolean(key(`R$string`.pref_key_show_search_suggestions), false)
        set(value) = preferences.edit().putBoolean(key(`R$string`.pref_key_show_search_suggestions), value).apply()

    /** The name of the search engine that searches from the URL input; empty for the first engine. */
    var defaultSearchEngineName: String
        get() = preferences.getString(key(`R$string`.pref_key_search_engine), "") ?: ""
        set(value) = preferences.edit().putString(key(`R$string`.pref_key_search_engine), value).apply()

    /** The ids of the bundled search engines that the user removed. */
    var removedSearchEngines: Set<String>
        get() = preferences.getStringSet(KEY_REMOVED_SEARCH_ENGINES, emptySet()) ?: emptySet()
        set(value) = preferences.edit().putStringSet(KEY_REMOVED_SEARCH_ENGINES, value).apply()

    /** The language tag of the app's chosen language; empty for the system's language. */
    var localeTag: String
        get() = preferences.getString(key(`R$string`.pref_key_locale), "") ?: ""
        set(value) = preferences.edit().putString(key(`R$string`.pref_key_locale), value).apply()

    /** Whether the user answered the prompt under the URL input that offers the search suggestions. */
    var searchSuggestionsPromptAnswered: Boolean
        get() = preferences.getBoolean(KEY_SEARCH_SUGGESTIONS_PROMPT_ANSWERED, false)
        set(value) = preferences.edit().putBoolean(KEY_SEARCH_SUGGESTIONS_PROMPT_ANSWERED, value).apply()

    /** Whether the experiments are read from the preview collection rather than the released one. */
    val shouldUseNimbusPreview: Boolean
        get() = preferences.getBoolean(key(`R$string`.pref_key_use_nimbus_preview), false)

    /** The Sentry DSN that the crash reports go to: by default a Sentry server on this machine. */
    var crashReportDsn: String
        get() = preferences.getString(KEY_CRASH_REPORT_DSN, null) ?: "http://public@localhost:$DEFAULT_CRASH_SERVER_PORT/1"
        set(value) = preferences.edit().putString(KEY_CRASH_REPORT_DSN, value).apply()

    /** The URL of the crash server that the crash reports go to: by default one on this machine. */
    var crashServerUrl: String
        get() = preferences.getString(KEY_CRASH_SERVER_URL, null) ?: "http://localhost:$DEFAULT_CRASH_SERVER_PORT/submit"
        set(value) = preferences.edit().putString(KEY_CRASH_SERVER_URL, value).apply()

    private fun key(resourceId: Int): String = context.getString(resourceId)

    private companion object {
        const val KEY_REMOVED_SEARCH_ENGINES = "removed_search_engines"
        const val KEY_SEARCH_SUGGESTIONS_PROMPT_ANSWERED = "search_suggestions_prompt_answered"
        const val KEY_CRASH_REPORT_DSN = "crash_report_dsn"
        const val KEY_CRASH_SERVER_URL = "crash_server_url"
        const val DEFAULT_CRASH_SERVER_PORT = 8765
    }
}
