package org.mozilla.focus.state

import unnamed.TopSite
import org.mozilla.focus.settings.permissions.permissionoptions.SitePermission

/** The actions that change the app's [AppState], dispatched on the [AppStore]. */
sealed class AppAction {
    /** Shows the given settings page. */
    data class OpenSettings(val page: Screen.Settings.Page) : AppAction()

    /** Shows the options of the given site permission. */
    data class OpenSitePermissionOptionsScreen(val sitePermission: SitePermission) : AppAction()

    /** Shows the tab with the given id in the browser. */
    data class OpenTab(val tabId: String) : AppAction()

    /** Shows or hides the secret settings. */
    class SecretSettingsStateChange : AppAction()

    /** Goes back to the screen that was shown before the current one. */
    object NavigateUp : AppAction()

    /** Shows the first onboarding screen. */
    object ShowFirstRun : AppAction()

    /** Shows the second onboarding screen. */
    object ShowOnboardingSecondScreen : AppAction()

    /** Ends the onboarding: the home screen shows, with nothing to go back to. */
    object FinishFirstRun : AppAction()

    /** Shows the home screen, with nothing to go back to. */
    object ShowHomeScreen : AppAction()

    /** The top sites in the storage changed to [topSites]. */
    data class TopSitesChange(val topSites: List<TopSite>) : AppAction()
}
