/*
 * A singleton primitive whose content is always the literal null; it serializes through
 * NullSerializer.
 */
package unnamed

public object JsonNullValue : JsonPrimitiveValue() {
    public const val NULL_LITERAL = "null"

    override val content: String
        get() = NULL_LITERAL

    public fun serializer(): ValueSerializer<JsonNullValue> {
        return NullSerializer
    }
}
