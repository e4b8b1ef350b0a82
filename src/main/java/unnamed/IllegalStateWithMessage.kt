package unnamed

/**
 * A subclass of [IllegalStateException] whose message is the text given at construction.
 */
class IllegalStateWithMessage(@JvmField val text: String) : IllegalStateException() {
    /**
     * The superclass is built with no message, so this override makes message always equal text
     * and never null.
     */
    override val message: String
        get() = text
}
