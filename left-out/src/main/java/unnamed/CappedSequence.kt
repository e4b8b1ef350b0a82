/*
 * Wraps a SourceSequence so that each pass reads the source through a counting inner iterator.
 */
package unnamed

/**
 * A sequence that limits the number of items returned by the source to 10.
 *
 */
internal class CappedSequence<T>(
    val source: SourceSequence,
) : LazySequence<T>, TakeableSequence<T> {

    override fun take(): LazySequence<T> = this

    override fun iterator(): Iterator<T> = this.CappedIterator()

    private inner class CappedIterator : Iterator<T> {
        // Each iterator() call starts a fresh budget, so the cap applies to each pass, not to the
        // sequence.
        private var count = 10

        @Suppress("UNCHECKED_CAST")
        private val iterator = SourceSequence.SourceIterator(source) as Iterator<T>

        override fun hasNext(): Boolean = count > 0 && iterator.hasNext()

        override fun next(): T {
            // Checked before the source is touched, so an eleventh call throws without advancing
            // it.
            if (count == 0) NoSuchElementThrower.throwNoSuchElement()
            count--
            return iterator.next()
        }
    }
}
