package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/**
 * A state store: holds a state of type [S]; [dispatch] hands an action of type [A] to each of the
 * [middleware] in turn, then turns it into the next state through the [reducer] and tells each
 * observer of it.
 */
open class Store<S, A>(
    initialState: S,
    private val reducer: (S, A) -> S,
    private val middleware: List<(Store<S, A>, A) -> Unit> = emptyList(),
) {
    private val observers = CopyOnWriteArrayList<(S) -> Unit>()

    @Volatile
    var state: S = initialState
        private set

    fun dispatch(action: A) {
        middleware.forEach { it(this, action) }
        val next = synchronized(this) {
            val reduced = reducer(state, action)
            if (reduced == state) return
            state = reduced
            reduced
        }
        observers.forEach { it(next) }
    }

    /** Calls [observer] with the current state and each later one, until the returned function is called. */
    fun observe(observer: (S) -> Unit): () -> Unit {
        observers.add(observer)
        observer(state)
        return { observers.remove(observer) }
    }
}
