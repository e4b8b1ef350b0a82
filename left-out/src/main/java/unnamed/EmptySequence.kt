/*
 * Shared element-free lazy sequence whose take returns the same object.
 */
package unnamed

internal object EmptySequence : LazySequence, SliceableSequence {
    override fun iterator(): Iterator<Nothing> = NoElementsIterator
    override fun take(): LazySequence = this
}
