/*
 * Wraps an int style that is compared and hashed by value, and toString maps 0 to Normal, 1 to
 * Italic and any other value to Invalid.
 */
package unnamed

@StabilityMarker
internal class FontStyle @ConstructorMarker constructor(val value: Int) {
    override fun equals(other: Any?) =
        other is FontStyle && value == other.value
    override fun hashCode() = value
    override fun toString() = when (value) {
        0 -> "Normal"
        1 -> "Italic"
        else -> "Invalid"
    }
}
