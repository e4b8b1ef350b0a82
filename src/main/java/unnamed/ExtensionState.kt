package unnamed

import org.mozilla.geckoview.WebExtension

/** The browser state: the open tabs, the id of the selected one and the installed web extensions. */
data class ExtensionState(
    val tabs: List<TabSessionState> = emptyList(),
    val selectedTabId: String? = null,
    val extensions: Map<String, WebExtensionState> = emptyMap(),
) {
    val selectedTab: TabSessionState?
        get() = tabs.firstOrNull { it.id == selectedTabId }

    /** Nothing in this build sets up translations, so they are never ready. */
    val translationReady: Boolean
        get() = false
}

/** Looks things up in the browser state. */
object StateSelectors {
    fun findSession(state: ExtensionState, sessionId: String): TabSessionState? = state.tabs.firstOrNull { it.id == sessionId }
}

/** One tab: its [content] and the engine session that loads it. */
data class TabSessionState(
    val id: String,
    val content: ContentState,
    val engineState: EngineState = EngineState(),
    val contextId: String? = null,
)

/** What a tab shows, as its engine session reports it. */
data class ContentState(
    val url: String,
    val isPrivate: Boolean = true,
    val title: String = "",
    val secure: Boolean = false,
    val canGoBack: Boolean = false,
    val promptRequests: List<PromptRequest> = emptyList(),
    val hitResult: Request? = null,
    val findResults: List<FindResultState> = emptyList(),
    val download: DownloadState? = null,
) {
    /** Nothing in this build opens a tab as a window. */
    val openedAsWindow: Boolean
        get() = false
}

/** The engine side of a tab. */
data class EngineState(val engineSession: EngineSession? = null)

/** A find in the page: the current match (from 0) and how many there are. */
data class FindResultState(val activeMatchOrdinal: Int, val numberOfMatches: Int, val isDoneCounting: Boolean)

/** An installed web extension and the browser action it shows. */
data class WebExtensionState(val id: String, val browserAction: WebExtension.Action? = null)
