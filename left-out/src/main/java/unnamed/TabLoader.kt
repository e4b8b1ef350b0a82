/*
 * Store middleware that ties engine sessions to tab observers around the action flow. Before
 * passing an action on, AddTab with a session but no observer loads the tab, and DetachSession
 * unregisters the tab's observer from its session. After next, AttachSession loads the tab found
 * in the updated state. Loading registers a new observer and, unless pre-warming, launches a URL
 * load in scope; any loaded tab then gets LinkObserver and UpdateLoadState(false) dispatched.
 */
package unnamed

internal class TabLoader(private val scope: WorkScope) : StoreMiddleware {

    override fun invoke(
        store: StoreContext<BrowserStoreState, StoreAction>,
        next: (StoreAction) -> Unit,
        action: StoreAction
    ) {

        // Only AddTab or AttachSession assign this, so at most one tab is loaded per action.
        var preloadingTab: Pair<String, TabSessionObserver>? = null

        when (action) {
            is TabListAction.AddTab -> {
                action.tab.let {
                    it.engineState.engineSession?.let { session ->
                        if (it.engineState.engineObserver == null) {
                            // The tab comes from the action itself, and preWarm is true, so only
                            // the observer is registered here.
                            preloadingTab = loadTab(store, session, it, true, false)
                        }
                    }
                }
            }
            is TabListAction.UnhandledTab -> Unit
            is EngineAction.DetachSession -> {
                // Runs before next, so the lookup sees the state as it was before this action is
                // handled.
                TabLookup.findTab(store.state, action.tabId)?.let {
                    it.engineState.engineObserver?.let { observer ->
                        it.engineState.engineSession?.let { session ->
                            session.observerRegistry.unregister(observer)
                        }
                    }
                }
            }
            else -> Unit
        }
        next(action)

        when (action) {
            is EngineAction.AttachSession -> {
                // Runs after next, so the lookup sees the state with this action already applied.
                TabLookup.findTab(store.state, action.tabId)?.let {
                    preloadingTab = loadTab(store, action.session, it, action.preWarm, action.selectTabWasCalled)
                }
            }
            else -> Unit
        }

        // Dispatched after next, so the store handles these as separate actions following the
        // current one.
        preloadingTab?.let { pair ->
            store.dispatch(EngineAction.LinkObserver(pair.first, pair.second))
            store.dispatch(EngineAction.UpdateLoadState(pair.first, false))
        }
    }

    private fun loadTab(
        store: StoreContext<BrowserStoreState, StoreAction>,
        session: EngineSessionHandle,
        tab: SessionTab,
        preWarm: Boolean,
        selectTabWasCalled: Boolean
    ): Pair<String, TabSessionObserver> {
        // Registered before any load is launched, so the session reports to it from the start.
        val observer = TabSessionObserver(tab.id, store, scope)
        session.register(observer)

        // Pre-warmed tabs get an observer but no URL load.
        if (preWarm) {
            return Pair(tab.id, observer)
        }

        // The home page always gets flag 128 added to its load flags
        val loadFlags = if (tab.content.url == "about:home") {
            val flags = tab.engineState.initialLoadFlags
            if (!flags.contains(128)) {
                EngineSessionHandle.LoadFlags(IntArrayOps.total(intArrayOf(flags.value, 128)))
            } else {
                flags
            }
        } else {
            tab.engineState.initialLoadFlags
        }

        val uri = tab.content.url

        // Extension URLs load with no parent session, headers or context id and with the private
        // flag false.
        if (uri.startsWith("moz-extension://")) {
            val name = tab.content.url
            scope.launchTask(
                block = LoadUrlBlock(session, name, null, loadFlags, null, null, false, null)
            )
        } else {
            // The parent's session is passed only when selectTabWasCalled is true, the tab is a
            // TabSessionState with a parentId, and that parent is still in the store; otherwise
            // null.
            val sessionEngine = if (selectTabWasCalled && tab is TabSessionState) {
                tab.parentId?.let {
                    TabLookup.findTab(store.state, it)?.engineState?.engineSession
                }
            } else null

            val name = tab.content.url
            val requestHeaders = tab.engineState.requestHeaders
            val contextId = tab.contextId
            val isPrivate = tab.engineState.isPrivate
            scope.launchTask(
                block = LoadUrlBlock(session, name, sessionEngine, loadFlags, requestHeaders, contextId, isPrivate, null)
            )
        }
        // The caller puts this id and observer into the LinkObserver action.
        return Pair(tab.id, observer)
    }
}
