package unnamed

/**
 * A byte.
 */
class ByteValue(v: Int) : ol4() {
    /**
     * toByte keeps the low 8 bits: 300 becomes 44 and 255 becomes -1.
     */
    val value = v.toByte()
}
