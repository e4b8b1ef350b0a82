package unnamed

/** Saves the user's own [searchEngine]: the browser store's [SearchMiddleware] keeps it. */
data class SaveEngineAction(val searchEngine: SearchEngine) : BrowserAction()
