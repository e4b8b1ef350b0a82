/*
 * Entry operations on an index-based map reached by casting this set to MapHolder, where an entry
 * matches only when indexOf finds its key and the value at that same index equals the entry's
 * value.
 */
package unnamed

internal abstract class AbstractMapEntrySet<E : Map.Entry<K, V>, K, V> : IndexedSet<E>() {

    override fun contains(element: E): Boolean {
        val entry = element as? Map.Entry<*, *> ?: return false
        val index = (this as MapHolder<K, V>).map.indexOf(entry.key)
        if (index < 0) {
            return false
        }
        return (this as MapHolder<K, V>).map.values[index] == entry.value
    }

    override fun remove(element: E): Boolean {
        val entry = element as? Map.Entry<*, *> ?: return false
        (this as MapHolder<K, V>).map.ensureMutable()
        val index = (this as MapHolder<K, V>).map.indexOf(entry.key)
        // Both key and value must match, so a key stored with a different value is left in place
        // and false is returned.
        if (index >= 0 && (this as MapHolder<K, V>).map.values[index] == entry.value) {
            (this as MapHolder<K, V>).map.removeAt(index)
            return true
        }
        return false
    }
}
