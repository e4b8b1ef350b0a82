/*
 * Resolves an engine session from the store and, only if one exists, calls goToHistoryIndex on it.
 */
package unnamed

class GoToHistoryIndexContinuation(
    val store: StateStore<BrowserStoreState, BrowserStoreAction>
) {
    fun invokeSuspend() {
        val engineSession = EngineResolver.resolveEngine(store, null)
        if (engineSession != null) {
            engineSession.goToHistoryIndex()
        }
    }
}
