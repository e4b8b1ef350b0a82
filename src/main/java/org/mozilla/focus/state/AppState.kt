package org.mozilla.focus.state

import unnamed.TopSite

/**
 * The app's state: the [screen] it shows, the screens to go back to ([backStack], the newest
 * last) and whether the secret settings are shown.
 */
data class AppState @JvmOverloads constructor(
    val screen: Screen,
    val backStack: List<Screen> = emptyList(),
    val secretSettingsEnabled: Boolean = false,
    val topSites: List<TopSite> = emptyList(),
)
