/*
 * Extends ha8 with access to a gi1 scope and a copy that returns another ScopedStore of the same
 * type.
 */
package unnamed

interface ScopedStore<S> : ha8<S> {
    fun getCoroutineScope(): gi1

    fun copy(): ScopedStore<S>
}
