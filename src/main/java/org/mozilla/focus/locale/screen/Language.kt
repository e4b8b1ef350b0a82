package org.mozilla.focus.locale.screen

/** One language of the language list: its shown name and its tag ([tag] is empty for the system's language). */
data class Language(val displayName: String, val tag: String)
