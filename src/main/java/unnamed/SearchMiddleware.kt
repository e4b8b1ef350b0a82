package unnamed

import kotlinx.coroutines.runBlocking

/** The browser store's middleware for search: a [SaveEngineAction] saves its engine through the [engineSaver]. */
class SearchMiddleware(val engineSaver: CustomSearchEngineStorage) :
    (Store<ExtensionState, BrowserAction>, BrowserAction) -> Unit {
    override fun invoke(store: Store<ExtensionState, BrowserAction>, action: BrowserAction) {
        if (action is SaveEngineAction) {
            runBlocking { saveCustomSearchEngine(this@SearchMiddleware, action) }
        }
    }
}
