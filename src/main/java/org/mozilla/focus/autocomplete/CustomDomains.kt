/*
 * Keeps the domains in private shared preferences as one string, joined by newlines in the given
 * order. For example, [a.com, b.org] is stored as "a.com\nb.org".
 */
package org.mozilla.focus.autocomplete

import android.content.Context

/** The user's own autocomplete domains, in the user's order. */
object CustomDomains {
    private const val PREFERENCES = "custom_autocomplete"
    private const val KEY_DOMAINS = "custom_domains"
    private const val SEPARATOR = "\n"

    /**
     * An absent value is read as empty text, which splits into one empty piece. The filter drops
     * that piece, so the result is an empty list.
     */
    fun load(context: Context): List<String> =
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE)
            .getString(KEY_DOMAINS, "")!!
            .split(SEPARATOR)
            .filter { it.isNotEmpty() }

    fun save(context: Context, domains: List<String>) {
        context.getSharedPreferences(PREFERENCES, Context.MODE_PRIVATE).edit()
            .putString(KEY_DOMAINS, domains.joinToString(SEPARATOR))
            .apply()
    }
}
