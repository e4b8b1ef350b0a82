/*
 * UI text given either as a literal string or as a string resource id with format arguments, which
 * default to empty.
 */
package unnamed

import androidx.annotation.StringRes

sealed interface UiText {

    data class String(val value: kotlin.String) : UiText

    data class Resource(@StringRes val value: Int, val args: List<Any>) : UiText {

        constructor(@StringRes value: Int) : this(value, emptyList())
    }
}
