package org.mozilla.focus.state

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
}
