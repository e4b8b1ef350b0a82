package org.mozilla.focus.state

/**
 * The app's state: the [screen] it shows, the screens to go back to ([backStack], the newest
 * last) and whether the secret settings are shown.
 */
data class AppState(
    val screen: Screen,
    val backStack: List<Screen> = emptyList(),
    val secretSettingsEnabled: Boolean = false,
)
