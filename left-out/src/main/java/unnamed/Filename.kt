/*
 * Wraps a string with value semantics: equality, hash code and toString all derive only from
 * value.
 */
package unnamed

@Stable
class Filename(
    val value: String,
) {

    override fun equals(other: Any?): Boolean {
        if (other is Filename) {
            return value == other.value
        }
        return false
    }

    override fun hashCode(): Int {
        return value.hashCode()
    }

    override fun toString(): String {
        return "Filename(value=$value)"
    }

}
