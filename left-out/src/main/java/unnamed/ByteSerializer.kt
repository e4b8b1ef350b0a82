/*
 * Serializes a Byte as a primitive value, writing it with writeByte and reading it back with
 * readByte.
 */
package unnamed

object ByteSerializer : KSerializer<Byte> {
    override val descriptor: SerialDescriptor =
        PrimitiveDescriptor("kotlin.Byte", PrimitiveKind.BYTE)

    override fun serialize(encoder: ValueEncoder, value: Byte) {
        encoder.writeByte(value)
    }

    override fun deserialize(decoder: ValueDecoder): Byte {
        return decoder.readByte()
    }
}
