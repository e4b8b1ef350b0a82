/*
 * Finds the engine session for the tab an action targets, or asks the store to create one when the
 * tab has none yet.
 */
package unnamed

internal object EngineResolver {

    fun resolveEngine(
        store: Store<ExtensionState, StoreAction>,
        extensionAction: TabScopedAction,
    ): EngineSession? {
        // No context for the tab id means null is returned and nothing is dispatched.
        val extension = lookupContext(store.state, extensionAction.tabId) ?: return null

        val engine = extension.engineState.engine
        // A missing engine dispatches a creation action that carries the original action as
        // followupAction, and the caller gets null for now.
        if (engine == null) {
            store.dispatch(
                EngineSessionAction.CreateEngineSessionAction(
                    extensionAction.tabId,
                    followupAction = extensionAction as StoreAction,
                ),
            )
            return null
        }
        return engine
    }
}
