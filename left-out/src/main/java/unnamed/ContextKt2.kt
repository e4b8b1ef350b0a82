/*
 * Helpers that read a LocalMap entry and build a new map from provided values, checked against a
 * current map and a parent map.
 */
package unnamed

@Suppress("UNCHECKED_CAST")
fun <T> LocalMap.resolveElement(key: LocalKey<*>): T {
    val element = get(key)
    // An absent key falls back to key.defaultValue() before reading.
    return ((element ?: key.defaultValue()) as LocalValueHolder<T>).read(this)
}

fun Array<ProvidedValue2<*>>.mergeContext(current: LocalMap, parent: LocalMap): LocalMap {
    val builder = LocalMapImpl.Builder(LocalMapImpl.EMPTY)
    forEach { provided ->
        val key = provided.key
        when {
            // A value is kept when it may override or its key is not yet in current; all others
            // are left out.
            provided.canOverride || !current.containsKey(key) -> {
                builder.put(key,
                    key.updatedHolder(provided, parent[key] as LocalValueHolder<*>?)
                )
            }
        }
    }
    return builder.build()
}
