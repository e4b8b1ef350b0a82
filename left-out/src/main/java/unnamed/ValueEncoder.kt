/*
 * An encoding interface with one write method per primitive type plus String, and a flush.
 * getSerializer defaults to createSerializer, and serializeWith passes this encoder to an ib7,
 * which writes the value through it.
 */
package unnamed

/**
 * Encoder for Kotlin primitives.
 */
interface ValueEncoder {
    fun getFormat(): jk3

    fun createSerializer(descriptor: xa7): n41

    fun getSerializer(descriptor: xa7): n41 = createSerializer(descriptor)

    fun forDescriptor(descriptor: xa7): ValueEncoder

    fun writeBoolean(value: Boolean)

    fun writeByte(value: Byte)

    fun writeShort(value: Short)

    fun writeChar(value: Char)

    fun writeInt(value: Int)

    fun writeLong(value: Long)

    fun writeFloat(value: Float)

    fun writeDouble(value: Double)

    fun writeString(value: String)

    fun flush()

    fun <T> serializeWith(serializer: ib7<in T>, value: T) {
        serializer.serialize(this, value)
    }
}
