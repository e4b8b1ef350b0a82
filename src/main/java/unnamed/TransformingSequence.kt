/*
 * Lazily maps each source element through transform as it is pulled. Nothing is computed until
 * next is called, and each call to iterator starts a new pass over source.
 */
package unnamed

class TransformingSequence<T, R>(
    val source: Sequence<T>,
    val transform: (T) -> R
) : Sequence<R> {
    override fun iterator(): Iterator<R> {
        return TransformingIterator(this)
    }

    class TransformingIterator<T, R>(val owner: TransformingSequence<T, R>) : Iterator<R> {
        val sourceIterator = owner.source.iterator()

        override fun next(): R {
            // transform runs again on every pass, and results are not cached.
            return owner.transform(sourceIterator.next())
        }

        override fun hasNext(): Boolean {
            return sourceIterator.hasNext()
        }
    }
}
