package unnamed

/**
 * Ordering treats the bits as unsigned, so -1 sorts above every other value.
 */
@kotlin.jvm.JvmInline
value class UnsignedInt(val value: Int) : Comparable<UnsignedInt> {
    // Flipping the sign bit turns unsigned order into signed order.
    override fun compareTo(other: UnsignedInt): Int =
        (value xor Int.MIN_VALUE).compareTo(other.value xor Int.MIN_VALUE)

    /**
     * Masking to the low 32 bits prints -1 as 4294967295.
     */
    override fun toString(): String = (value.toLong() and 0xffffffffL).toString()
}
