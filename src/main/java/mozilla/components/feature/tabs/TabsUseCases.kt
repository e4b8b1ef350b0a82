package mozilla.components.feature.tabs

import java.util.UUID
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import unnamed.ComposeFlow
import unnamed.ContentAction
import unnamed.ContentState
import unnamed.Engine
import unnamed.EngineSession
import unnamed.FindResultState
import unnamed.MessagingTaskSupplier
import unnamed.SessionEventForwarder
import unnamed.SessionLinkAction
import unnamed.TabListAction
import unnamed.TabSessionState

/** Adds and removes the tabs of the browser [store], each with its own session of the [engine]. */
class TabsUseCases(private val store: ComposeFlow, private val engine: Engine) {
    /** Opens [url] in a new private tab and returns the tab's id. */
    fun addTab(url: String, selectTab: Boolean = true): String = addTab(url, selectTab, null, true)

    /** Where the tabs' engine sessions hand what they report to the store, in order, on the main thread. */
    private val scope = MainScope()

    /** Has the store hear what the engine session of tab [tabId] reports, find results included. */
    private fun observe(tabId: String, session: EngineSession) {
        session.register(SessionEventForwarder(tabId, store, scope))
        session.register(
            object : EngineSession.Observer {
                override fun onFindResult(activeMatchOrdinal: Int, numberOfMatches: Int, isDoneCounting: Boolean) {
                    val result = FindResultState(activeMatchOrdinal, numberOfMatches, isDoneCounting)
                    scope.launch { store.dispatch(ContentAction.AddFindResultAction(tabId, result)) }
                }
            },
        )
    }

    /** Closes every tab. */
    fun removeAllTabs() {
        store.dispatch(TabListAction.RemoveAllTabsAction)
    }

    /** Selects the tab with the given id. */
    fun selectTab(tabId: String) {
        store.dispatch(TabListAction.SelectTabAction(tabId))
    }

    /** Closes the tab with the given id; a closed selected tab leaves the last one selected. */
    fun removeTab(tabId: String) {
        store.dispatch(TabListAction.RemoveTabAction(tabId))
    }

    /** Selects the tab that a "Switch" action names. */
    @JvmField
    @Suppress("UNCHECKED_CAST")
    val urlHandler: Lazy<UrlHandler> = lazy(MessagingTaskSupplier(store, 1) as () -> UrlHandler)

    fun addTabAction(): AddTabAction = AddTabAction(this)

    private fun addTab(url: String, selectTab: Boolean, contextId: String?, private: Boolean): String {
        val tab = TabSessionState(UUID.randomUUID().toString(), ContentState(url, isPrivate = private), contextId = contextId)
        store.dispatch(TabListAction.AddTabAction(tab, selectTab))
        val session = engine.createSession(private)
        observe(tab.id, session)
        store.dispatch(SessionLinkAction.Link(tab.id, session))
        session.loadUrl(url)
        return tab.id
    }

    /** Selects a tab by its id. */
    class UrlHandler(private val store: ComposeFlow) {
        fun handle(tabId: String) = store.dispatch(TabListAction.SelectTabAction(tabId))
    }

    /** Opens a URL in a new tab. */
    class AddTabAction(private val useCases: TabsUseCases) {
        companion object {
            /**
             * Opens [url] in a new tab in the [contextId] container, [private] or not, selected
             * where [selectTab], and returns its id; the arguments that the browser state has no
             * place for are taken and left unused, and [defaults] is the mask of the arguments
             * that the caller left at their default.
             */
            @JvmStatic
            @Suppress("UNUSED_PARAMETER", "LongParameterList")
            fun invokeWithDefaults(
                action: AddTabAction,
                url: String,
                selectTab: Boolean,
                parentId: String?,
                flags: Any?,
                contextId: String?,
                engineSession: Any?,
                source: Any?,
                searchTerms: Any?,
                private: Boolean,
                historyMetadata: Any?,
                additionalHeaders: Any?,
                defaults: Int,
            ): String = action.useCases.addTab(url, selectTab, contextId, private)
        }
    }
}
