package unnamed

/**
 * Exposes an existing iterator through the [Sequence] interface.
 */
class IteratorIterable(val iterator: Iterator<Any?>) : Sequence<Any?> {
    /**
     * The same stored iterator is returned on every call, so the elements can be walked only once.
     */
    override fun iterator(): Iterator<Any?> = iterator
}
