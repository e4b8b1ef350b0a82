package unnamed

import kotlin.math.min

/**
 * [Size] holds a [width] and a [height] packed into a single [Long].
 */
@ImmutableValue
@JvmInline
value class Size(val packedValue: Long) {
    /**
     * Width component, stored in the upper 32 bits.
     */
    val width: Float
        get() = Float.fromBits((packedValue shr 32).toInt())

    /**
     * Height component, stored in the lower 32 bits.
     */
    val height: Float
        get() = Float.fromBits((packedValue and 0xFFFFFFFFL).toInt())

    /**
     * The smaller of the absolute width and height; masking the sign bits gives the absolute values.
     */
    val minDimension: Float
        get() = min(
            Float.fromBits(((packedValue shr 32) and 0x7FFFFFFFL).toInt()),
            Float.fromBits((packedValue and 0x7FFFFFFFL).toInt()),
        )

    // 9205357640488583168L is the packed value of Size.Unspecified.
    fun isEmpty(): Boolean =
        (packedValue == 9205357640488583168L) or (width <= 0.0f) or (height <= 0.0f)

    /**
     * Unspecified prints by name. Any other size formats each half, e.g. width 2.0f and height
     * 1.0f pack to 0x400000003F800000 and print through formatDecimal.
     */
    override fun toString(): String =
        if (packedValue != 9205357640488583168L) {
            "Size(" + NumberFormatting.formatDecimal(width) + ", " + NumberFormatting.formatDecimal(height) + ")"
        } else {
            "Size.Unspecified"
        }
}
