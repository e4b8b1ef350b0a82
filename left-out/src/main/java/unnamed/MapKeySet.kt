/*
 * A key view over a MapStore in which size, membership, clear and remove go straight to the map,
 * add throws, and iteration walks the store with eight node key iterators.
 */
package unnamed

internal class MapKeySet<K, V> internal constructor(private val map: MapStore<K, V>) :
    IndexedSet<K>() {

    override val size: Int
        get() = map.size

    override fun iterator(): MutableIterator<K> {
        // One node iterator for each level the iteration can descend into.
        val nodeIterators = Array<NodeIterator<K, V>>(8) { NodeKeyIterator<K, V>() }
        return MapKeyIterator(map, nodeIterators)
    }

    override fun contains(value: K): Boolean {
        return map.containsKey(value)
    }

    override fun add(element: K): Boolean {
        throw UnsupportedOperationException()
    }

    override fun clear() {
        map.clear()
    }

    override fun remove(element: K): Boolean {
        // Checking containsKey first lets remove report whether the key was present, whatever
        // map.remove returns.
        if (map.containsKey(element)) {
            map.remove(element)
            return true
        }
        return false
    }
}
