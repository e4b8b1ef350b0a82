/*
 * Passes a PlacesApi across the FFI as a Long handle: lower hands over a cloned handle, and lift
 * wraps a received handle in a new PlacesApi.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterTypePlacesApi: FfiConverter<PlacesApi, Long> {
    override fun lower(value: PlacesApi): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): PlacesApi {
        return PlacesApi(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): PlacesApi {
        // Handles are written as 8 bytes.
        return lift(buf.getLong())
    }

    /**
     * Fixed at 8 to match the putLong and getLong used by write and read.
     */
    override fun allocationSize(value: PlacesApi) = 8UL

    override fun write(value: PlacesApi, buf: ByteBuffer) {
        // Handles are written as 8 bytes.
        buf.putLong(lower(value))
    }
}
