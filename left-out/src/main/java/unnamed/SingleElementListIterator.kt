/*
 * Iterator over one element that passes size 1 to its base; next and previous move the index and
 * return the element only while the base allows, else throwNoSuchElement.
 */
package unnamed

internal class SingleElementListIterator<E>(
    private val element: E,
    index: Int
) : IndexedListIterator<E>(index, 1) {
    override fun next(): E {
        if (hasNext()) {
            index++
            return element
        }
        throwNoSuchElement()
    }

    override fun previous(): E {
        if (hasPrevious()) {
            index--
            return element
        }
        throwNoSuchElement()
    }
}
