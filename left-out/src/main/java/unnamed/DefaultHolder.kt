/*
 * Holds one value; DEFAULT_VALUE wraps a single Any created once.
 */
package unnamed

class DefaultHolder(value: Any) : ValueHolder(value) {

    companion object {
        @JvmField
        val DEFAULT_VALUE: DefaultHolder = DefaultHolder(value = Any())
    }
}
