package unnamed

/**
 * Saves the custom search engine of the given action.
 */
internal suspend fun saveCustomSearchEngine(
    middleware: SearchMiddleware,
    action: SaveEngineAction,
) {
    // Only action.searchEngine is passed on; other action fields are not read.
    middleware.engineSaver.save(action.searchEngine)
}
