package org.mozilla.focus.state

import org.mozilla.focus.settings.permissions.permissionoptions.SitePermission

/** The screen that the app shows. */
sealed class Screen {
    /** The home screen: the URL input. */
    object Home : Screen()

    /** The browser showing the tab with the given id. */
    data class Browser(val tabId: String) : Screen()

    /** A page of the settings. */
    data class Settings(val page: Page) : Screen() {
        enum class Page {
            General,
            Locale,
            SitePermissions,
            AutocompleteList,
            AutocompleteAdd,
            Search,
            Licenses,
            SearchAdd,
        }
    }

    /** The first onboarding screen, shown on a first start. */
    object FirstRun : Screen()

    /** The second onboarding screen. */
    object OnboardingSecondScreen : Screen()

    /** The options of one site permission. */
    data class SitePermissionOptionsScreen(val sitePermission: SitePermission) : Screen()
}
