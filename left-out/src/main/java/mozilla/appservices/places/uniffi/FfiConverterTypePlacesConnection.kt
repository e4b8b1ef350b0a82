package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

/**
 * Lifting creates a new instance of this class wrapping the handle;
 * lowering passes a clone of the handle.
 */
public object FfiConverterTypePlacesConnection: FfiConverter<PlacesConnection, Long> {
    override fun lift(handle: Long): PlacesConnection {
        return PlacesConnection(UniffiWithHandle, handle)
    }

    /**
     * This hands over a cloned handle rather than the one this instance stores.
     */
    override fun lower(connection: PlacesConnection): Long {
        return connection.uniffiCloneHandle()
    }

    override fun read(buf: ByteBuffer): PlacesConnection {
        return lift(buf.getLong())
    }

    /**
     * This is always 8 bytes, because write emits exactly one Long.
     */
    override fun allocationSize(value: PlacesConnection): ULong = 8UL

    override fun write(value: PlacesConnection, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
