package mozilla.components.feature.tabs

import java.util.UUID
import unnamed.ComposeFlow
import unnamed.ContentState
import unnamed.Engine
import unnamed.EngineSessionAction
import unnamed.TabListAction
import unnamed.TabSessionObserver
import unnamed.TabSessionState

/** Adds and removes the tabs of the browser [store], each with its own session of the [engine]. */
class TabsUseCases(private val store: ComposeFlow, private val engine: Engine) {
    /** Opens [url] in a new private tab and returns the tab's id. */
    fun addTab(url: String, selectTab: Boolean = true): String {
        val tab = TabSessionState(UUID.randomUUID().toString(), ContentState(url))
        store.dispatch(TabListAction.AddTabAction(tab, selectTab))
        val session = engine.createSession(tab.content.isPrivate)
        session.register(TabSessionObserver(tab.id, store))
        store.dispatch(EngineSessionAction.LinkEngineSessionAction(tab.id, session))
        session.loadUrl(url)
        return tab.id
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
}
