/*
 * Extends rv0 so that every value passing through it is clamped to [-2, 2]. Each override clamps
 * its inputs with paired less-than and greater-than tests. a and f clamp array entries in place. e
 * packs x and y into a Long. g returns a clamped z. h clamps all three components and hands them
 * to nc4.a. b and c return the bounds 2 and -2 for any mode.
 */
package unnamed

/**
 * Provides extended range by clamping to [-2, 2]
 */
class ClampingColorSpace(name: String, primaries: Long, id: Int) : rv0(name, primaries, id) {
    /**
     * Only indices 0 to 2 are clamped; the array is changed in place and the same instance is
     * returned. A NaN fails both tests and passes through unchanged.
     */
    override fun a(array: FloatArray): FloatArray {
        if (array[0] < -2.0f) {
            array[0] = -2.0f
        }
        if (array[0] > 2.0f) {
            array[0] = 2.0f
        }
        if (array[1] < -2.0f) {
            array[1] = -2.0f
        }
        if (array[1] > 2.0f) {
            array[1] = 2.0f
        }
        if (array[2] < -2.0f) {
            array[2] = -2.0f
        }
        if (array[2] > 2.0f) {
            array[2] = 2.0f
        }
        return array
    }

    override fun b(mode: Int): Float {
        return 2.0f
    }

    override fun c(mode: Int): Float {
        return -2.0f
    }

    /**
     * z is ignored. For example, x = 3 and y = 0.5 become 2.0 and 0.5, which are packed as x in
     * the high 32 bits and y in the low 32 bits.
     */
    override fun e(x: Float, y: Float, z: Float): Long {
        var outX = x
        var outY = y

        if (outX < -2.0f) {
            outX = -2.0f
        }
        if (outX > 2.0f) {
            outX = 2.0f
        }
        if (outY < -2.0f) {
            outY = -2.0f
        }
        if (outY > 2.0f) {
            outY = 2.0f
        }

        val xBits = outX.toRawBits().toLong()
        // The mask is needed because toLong sign-extends. The bits of a negative y such as -0.5f
        // would otherwise fill the upper half with ones and wipe out x after the OR.
        val yBits = outY.toRawBits().toLong() and 0xFFFFFFFFL
        return yBits or (xBits shl 32)
    }

    override fun f(array: FloatArray): FloatArray {
        if (array[0] < -2.0f) {
            array[0] = -2.0f
        }
        if (array[0] > 2.0f) {
            array[0] = 2.0f
        }
        if (array[1] < -2.0f) {
            array[1] = -2.0f
        }
        if (array[1] > 2.0f) {
            array[1] = 2.0f
        }
        if (array[2] < -2.0f) {
            array[2] = -2.0f
        }
        if (array[2] > 2.0f) {
            array[2] = 2.0f
        }
        return array
    }

    /**
     * x and y are ignored; only z is clamped and returned.
     */
    override fun g(x: Float, y: Float, z: Float): Float {
        var result = z
        if (result < -2.0f) {
            result = -2.0f
        }
        if (result > 2.0f) {
            result = 2.0f
        }
        return result
    }

    override fun h(x: Float, y: Float, z: Float, alpha: Float, pq: rv0): Long {
        var clampedX = x
        var clampedY = y
        var clampedZ = z

        if (clampedX < -2.0f) {
            clampedX = -2.0f
        }
        if (clampedX > 2.0f) {
            clampedX = 2.0f
        }
        if (clampedY < -2.0f) {
            clampedY = -2.0f
        }
        if (clampedY > 2.0f) {
            clampedY = 2.0f
        }
        if (clampedZ < -2.0f) {
            clampedZ = -2.0f
        }
        if (clampedZ > 2.0f) {
            clampedZ = 2.0f
        }

        return nc4.a(clampedX, clampedY, clampedZ, alpha, pq)
    }
}
