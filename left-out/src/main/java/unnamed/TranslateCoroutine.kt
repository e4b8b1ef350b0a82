package unnamed

internal fun translate(store: StoreContext<BrowserStoreState, StoreAction>) {
    // Does nothing when no engine resolves for the store.
    EngineResolver.resolveEngine(store, null)?.translate()
}
