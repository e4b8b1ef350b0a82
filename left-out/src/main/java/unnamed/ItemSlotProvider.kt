/*
 * Counts items whose default lookups find nothing (-1 and null) and whose default created item is
 * an IndexKey of the index.
 */
package unnamed

interface ItemSlotProvider {
    val count: Int

    fun indexOf(key: Any?): Int = -1

    fun keyFor(index: Int): Any? = null

    fun bindItem(index: Int, key: Any?, composer: ComposerHandle, changed: Int)

    fun createItem(index: Int): Any = IndexKey(index)
}
