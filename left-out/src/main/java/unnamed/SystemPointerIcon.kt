/*
 * Stores a pointer icon type as a Short and bases equality, hashing and toString on that type
 * alone.
 */
package unnamed

class SystemPointerIcon(type: Int) : Icon {
    val type: Short

    init {
        // toShort keeps only the low 16 bits. For example, type 65536 becomes 0 and equals an icon
        // of type 0.
        this.type = type.toShort()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (null == other || SystemPointerIcon::class.java != other.javaClass) return false
        val icon: SystemPointerIcon = other as SystemPointerIcon
        return type.toInt() == icon.type.toInt()
    }

    override fun hashCode(): Int {
        return type.toInt()
    }

    override fun toString(): String {
        return "AndroidPointerIcon(type=" + type + ")"
    }
}
