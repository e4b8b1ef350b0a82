package org.mozilla.focus.menu.browser

import org.mozilla.geckoview.WebExtension
import unnamed.ExtensionState
import unnamed.TabSessionState
import unnamed.WebCompatInstaller

/**
 * The browser action of the installed web compatibility reporter for the [tab]'s page; none
 * without a page or before the reporter is installed.
 */
fun webCompatReporterAction(state: ExtensionState, tab: TabSessionState?): WebExtension.Action? =
    tab?.let { state.extensions[WebCompatInstaller.ID]?.browserAction }
