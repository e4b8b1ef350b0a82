/*
 * Passes a RelayClient across as a Long handle: lower takes one from uniffiCloneHandle, lift wraps
 * one in a new RelayClient, and read and write store it in eight bytes.
 */
package mozilla.appservices.relay

import java.nio.ByteBuffer

public object FfiConverterTypeRelayClient: FfiConverter<RelayClient, Long> {
    override fun lower(value: RelayClient): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): RelayClient {
        return RelayClient(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RelayClient {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: RelayClient) = 8L

    override fun write(value: RelayClient, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
