/*
 * A rectangle of four Long coordinates. Equality compares each side with bm8.a, and the hash folds
 * the sides together through ng.a.
 */
package unnamed

class LongRect(val left: Long, val top: Long, val right: Long, val bottom: Long) {
    override fun equals(other: Any?): Boolean = this === other || (other != null &&
            other is LongRect &&
            bm8.a(left, other.left) &&
            bm8.a(top, other.top) &&
            bm8.a(right, other.right) &&
            bm8.a(bottom, other.bottom))

    /**
     * left's hash is times 31 and folded with top and then right through ng.a using 31, and
     * bottom's hash is added last.
     */
    override fun hashCode(): Int {
        val partial = ng.a(ng.a(left.hashCode() * 31, 31, top), 31, right)
        return bottom.hashCode() + partial
    }
}
