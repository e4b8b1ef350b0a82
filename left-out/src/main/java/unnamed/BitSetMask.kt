/*
 * Builds the starting words of a bit set sized by the count from source.f(): up to 64 elements
 * live in lastWord with no array, larger counts also get the words array.
 */
package unnamed

class BitSetMask(val source: xa7, val mode: Unspecified) {

    val words: LongArray
    var lastWord: Long

    init {
        val elementsCount = source.f()
        if (elementsCount <= 64) {
            lastWord = INITIAL_VALUE
            // Sets every bit from the count upward, so for 3 elements -1 shl 3 leaves only bits 0
            // to 2 clear.
            if (elementsCount != 64) lastWord = NOT_INITIALIZED shl elementsCount
            words = EMPTY_LONGS
        } else {
            lastWord = INITIAL_VALUE
            val size = (elementsCount - 1) ushr 6
            words = LongArray(size)
            // Kotlin uses only the low six bits of a Long shift; for 100 elements size is 99 ushr
            // 6 = 1, and 100 and 63 = 36, so words[0] gets -1 shl 36.
            if ((elementsCount and 0x3f) != 0) words[size - 1] = NOT_INITIALIZED shl elementsCount
        }
    }

    companion object {
        private const val INITIAL_VALUE = 0L
        private const val NOT_INITIALIZED = -1L
        val EMPTY_LONGS = LongArray(0)
    }

}
