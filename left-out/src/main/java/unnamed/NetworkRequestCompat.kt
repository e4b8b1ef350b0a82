/*
 * Wraps a possibly null NetworkRequest so that equality, hashing and printing follow the wrapped
 * request; two wrappers of null are equal.
 */
package unnamed

import android.net.NetworkRequest

class NetworkRequestCompat(val wrapped: NetworkRequest?) {
    override fun equals(other: Any?): Boolean = when {
        this === other -> true
        other is NetworkRequestCompat -> {
            wrapped == other.wrapped
        }
        else -> false
    }

    /**
     * For a null request this uses the nullable-receiver hashCode extension, which yields 0.
     */
    override fun hashCode(): Int = wrapped.hashCode()

    override fun toString(): String = "NetworkRequestCompat(wrapped=$wrapped)"

    companion object {
        @JvmField
        val TAG: String = WorkLogger.createTag("NetworkRequestCompat")
    }
}
