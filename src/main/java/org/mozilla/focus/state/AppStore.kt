package org.mozilla.focus.state

import java.util.concurrent.CopyOnWriteArrayList

/**
 * Holds the app's [AppState]: [dispatch] reduces an action into the next state and tells each
 * observer of it.
 */
class AppStore(initialState: AppState = AppState(Screen.Home)) {
    private val observers = CopyOnWriteArrayList<(AppState) -> Unit>()

    @Volatile
    var state: AppState = initialState
        private set

    fun dispatch(action: AppAction) {
        val next = synchronized(this) {
            val reduced = AppReducer.reduce(state, action)
            if (reduced == state) return
            state = reduced
            reduced
        }
        observers.forEach { it(next) }
    }

    /** Calls [observer] with the current state and each later one, until the returned function is called. */
    fun observe(observer: (AppState) -> Unit): () -> Unit {
        observers.add(observer)
        observer(state)
        return { observers.remove(observer) }
    }
}
