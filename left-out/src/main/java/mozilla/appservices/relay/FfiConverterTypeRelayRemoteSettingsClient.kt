/*
 * Passes a RelayRemoteSettingsClient across as a Long handle. lower gets the handle from
 * uniffiCloneHandle and lift wraps it in a new object. Serialized, it is always exactly eight
 * bytes, whatever the object holds.
 */
package mozilla.appservices.relay

import java.nio.ByteBuffer

public object FfiConverterTypeRelayRemoteSettingsClient: FfiConverter<RelayRemoteSettingsClient, Long> {
    override fun lower(value: RelayRemoteSettingsClient): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): RelayRemoteSettingsClient {
        return RelayRemoteSettingsClient(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): RelayRemoteSettingsClient {
        return lift(buf.getLong())
    }

    override fun allocationSize(value: RelayRemoteSettingsClient) = 8L

    override fun write(value: RelayRemoteSettingsClient, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
