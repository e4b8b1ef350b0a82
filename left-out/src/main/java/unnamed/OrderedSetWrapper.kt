/*
 * Exposes a MutableOrderedSet as a Kotlin MutableSet and passes most operations straight to the
 * set. addAll and removeAll report a change by comparing elementCount before and after. removeAll
 * finds each element itself by probing the set's metadata eight slots at a time, then calls
 * removeElementAt. Iteration follows the set's insertion-order links through a lazily built
 * sequence. The iterator records the slot of the element it last yielded so that remove can delete
 * it.
 */
package unnamed

class OrderedSetWrapper<E>(set: MutableOrderedSet<E>) : ReadOnlyOrderedSetWrapper<E>(set), MutableSet<E> {
    val set: MutableOrderedSet<E>

    init {
        this.set = set
    }

    override fun add(element: E): Boolean {
        return set.add(element)
    }

    /**
     * Adds every element and returns true only if the count changed, so adding only elements
     * already present returns false.
     */
    override fun addAll(elements: Collection<E>): Boolean {
        val set = this.set
        val oldSize: Int = set.elementCount
        for (element in elements) {
            set.addElement(element)
        }
        val newSize: Int = set.elementCount
        return oldSize != newSize
    }

    override fun clear() {
        set.clear()
    }

    override fun iterator(): MutableIterator<E> {
        return OrderedSetIterator(this)
    }

    override fun remove(element: E): Boolean {
        return set.remove(element)
    }

    override fun removeAll(elements: Collection<E>): Boolean {
        val set = this.set
        val oldSize: Int = set.elementCount
        for (element in elements) {
            // Looks the element up by probing the set's metadata groups, then removes it if found
            val hashCode = element?.hashCode() ?: 0
            // Mixes the high half of the hash code into the low half, so both the 7-bit tag and
            // the starting probe position depend on the whole hash code.
            val scrambled = (hashCode xor (hashCode ushr 16)) * -862048943
            val hash = scrambled xor (scrambled ushr 16)
            // The low 7 bits form the tag that is compared against each metadata byte; the
            // remaining bits pick the first probe offset.
            val hashLow = hash and 0x7f
            val mask = set.capacity
            var probeOffset = (hash ushr 7) and mask
            var probeIndex = 0
            var index = -1
            probing@ while (true) {
                val metadata = set.metadata
                val slot = probeOffset shr 3
                val bitOffset = (probeOffset and 7) shl 3
                // Reads eight metadata bytes starting at probeOffset, which may span two longs.
                // When bitOffset is 0, the second term is masked to zero, because shl 64 on a Long
                // shifts by 0 and would otherwise OR in the next long unchanged.
                val group = (metadata[slot] ushr bitOffset) or
                    ((metadata[slot + 1] shl (64 - bitOffset)) and (-bitOffset.toLong() shr 63))
                val matches = hashLow * 0x0101010101010101L xor group
                // XOR turns bytes that equal the tag into zero. The subtract-and-mask step then
                // sets the high bit of those bytes. A flagged byte can still hold a different
                // element, so each candidate is compared with equals before it is accepted.
                var candidates = (matches - 0x0101010101010101L) and matches.inv() and 0x8080808080808080UL.toLong()
                while (candidates != 0L) {
                    val candidate = ((java.lang.Long.numberOfTrailingZeros(candidates) shr 3) + probeOffset) and mask
                    if (set.elements[candidate] == element) {
                        index = candidate
                        break@probing
                    }
                    // Clears the lowest flagged bit so the next matching byte in the group is
                    // tried.
                    candidates = candidates and (candidates - 1L)
                }
                // Stops probing with no match once the group holds a byte with its high bit set
                // and bit 1 clear.
                if ((group and (group.inv() shl 6) and 0x8080808080808080UL.toLong()) != 0L) {
                    index = -1
                    break
                }
                // The step grows by 8 each round, so the offset moves 8, then 16, then 24 slots
                // further, wrapped by the mask.
                probeIndex += 8
                probeOffset = (probeOffset + probeIndex) and mask
            }
            if (index >= 0) {
                set.removeElementAt(index)
            }
        }
        val newSize: Int = set.elementCount
        return oldSize != newSize
    }

    override fun retainAll(elements: Collection<E>): Boolean {
        return set.retainAll(elements)
    }

    /**
     * The sequence body runs only as next is called. As a result, index always holds the slot of
     * the element most recently returned.
     */
    class OrderedSetIterator<E>(wrapper: OrderedSetWrapper<E>) : MutableIterator<E> {
        val sequence: SequenceIterator<Any?>
        val owner: OrderedSetWrapper<E>
        var index: Int

        init {
            index = -1
            owner = wrapper
            sequence = SequenceBuilders.build<Any?> {
                val set = owner.set
                val links = set.links
                var i = set.head
                // Walks the insertion-order links until the end marker
                while (i != Int.MAX_VALUE) {
                    // The next link is read from bits 31 to 61 of this slot's links entry;
                    // Int.MAX_VALUE ends the walk.
                    val next = (links[i] shr 31 and 0x7fffffffL).toInt()
                    index = i
                    val element = owner.set.elements[i]
                    yieldValue(element)
                    i = next
                }
            }
        }

        override operator fun hasNext(): Boolean {
            return sequence.hasNext()
        }

        @Suppress("UNCHECKED_CAST")
        override operator fun next(): E {
            return sequence.next() as E
        }

        /**
         * Removes the last returned element at most once. Calling it before next, or a second
         * time, does nothing because index is reset to -1.
         */
        override fun remove() {
            if (index != -1) {
                owner.set.removeElementAt(index)
                index = -1
            }
        }
    }
}
