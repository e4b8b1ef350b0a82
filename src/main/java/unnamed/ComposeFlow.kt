/*
 * The store is built from the given state and middleware with reduce as its reducer. reduce is
 * pure: it returns a changed copy of the state, or the same state when an action names an unknown
 * tab or extension or is not handled. Tab-list actions change the tab list and the selection. Link
 * and content actions reach a single tab through updateTab. Extension actions change the
 * extensions map, keyed by extension id.
 */
package unnamed

/**
 * The browser store: holds the [ExtensionState] that each dispatched [BrowserAction] changes; its
 * [middleware] sees each action first.
 */
class ComposeFlow(
    initialState: ExtensionState,
    middleware: List<(Store<ExtensionState, BrowserAction>, BrowserAction) -> Unit>,
) : Store<ExtensionState, BrowserAction>(initialState, BrowserStateReducer::reduce, middleware)

/** Turns each [BrowserAction] into the next [ExtensionState]. */
object BrowserStateReducer {
    /**
     * AddTab appends even when a tab with the same id exists, and it selects the new tab when
     * asked or when nothing is selected yet; for example, a first tab added with select false
     * still becomes the selected tab.
     */
    fun reduce(state: ExtensionState, action: BrowserAction): ExtensionState = when (action) {
        is TabListAction.AddTabAction -> state.copy(
            tabs = state.tabs + action.tab,
            selectedTabId = if (action.select || state.selectedTabId == null) action.tab.id else state.selectedTabId,
        )
        is TabListAction.SelectTabAction ->
            if (state.tabs.any { it.id == action.tabId }) state.copy(selectedTabId = action.tabId) else state
        is TabListAction.RemoveAllTabsAction -> state.copy(tabs = emptyList(), selectedTabId = null)
        is TabListAction.RemoveTabAction -> {
            // Every tab with the removed id is dropped. If that tab was selected, the selection
            // moves to the last remaining tab, or to null when none remain: with tabs a, b, c and
            // b selected, removing b selects c.
            val tabs = state.tabs.filter { it.id != action.tabId }
            state.copy(
                tabs = tabs,
                selectedTabId = if (state.selectedTabId == action.tabId) tabs.lastOrNull()?.id else state.selectedTabId,
            )
        }
        is SessionLinkAction.Link -> state.updateTab(action.tabId) {
            // Only the engine session is replaced; the other fields of the tab's engine state are
            // kept.
            it.copy(engineState = it.engineState.copy(engineSession = action.engineSession))
        }
        is ContentAction -> state.updateTab(action.tabId) { it.copy(content = reduceContent(it.content, action)) }
        is WebExtensionAction.InstallWebExtensionAction ->
            state.copy(extensions = state.extensions + (action.extension.id to action.extension))
        is WebExtensionAction.UpdateBrowserAction -> state.extensions[action.extensionId]?.let {
            // An update for an extension that is not installed leaves the state as it is, while
            // installing an id that is already present overwrites its map entry.
            state.copy(extensions = state.extensions + (it.id to it.copy(browserAction = action.browserAction)))
        } ?: state
        else -> state
    }

    /**
     * ConsumePrompt removes only the first equal prompt from the list. ConsumeDownload clears the
     * download only when its source matches the given id, so consuming an older download leaves a
     * newer one in place. Security info is reduced to a single secure flag.
     */
    private fun reduceContent(content: ContentState, action: ContentAction): ContentState = when (action) {
        is ContentAction.UpdateUrl -> content.copy(url = action.url)
        is ContentAction.UpdateTitle -> content.copy(title = action.title)
        is ContentAction.UpdateSecurityInfo -> content.copy(secure = action.securityInfo is SecurityInfo.Secure)
        is ContentAction.UpdateBackNavigation -> content.copy(canGoBack = action.canGoBack)
        is ContentAction.AddPrompt -> content.copy(promptRequests = content.promptRequests + action.promptRequest)
        is ContentAction.ConsumePrompt -> content.copy(promptRequests = content.promptRequests - action.promptRequest)
        is ContentAction.UpdateHitResult -> content.copy(hitResult = action.hitResult)
        is ContentAction.ConsumeHitResultAction -> content.copy(hitResult = null)
        is ContentAction.AddFindResultAction -> content.copy(findResults = content.findResults + action.findResult)
        is ContentAction.ClearFindResults -> content.copy(findResults = emptyList())
        is ContentAction.AddDownload -> content.copy(download = action.download)
        is ContentAction.ConsumeDownloadAction ->
            if (content.download?.source == action.downloadId) content.copy(download = null) else content
        // Here and in reduce, the other actions carry what nothing in the build reads from the
        // browser state, so they leave it unchanged.
        else -> content
    }

    /**
     * Applies update to each tab whose id matches. An unknown id leaves every tab unchanged, but a
     * new state object is still returned.
     */
    private fun ExtensionState.updateTab(
        tabId: String,
        update: (TabSessionState) -> TabSessionState,
    ): ExtensionState = copy(tabs = tabs.map { if (it.id == tabId) update(it) else it })
}
