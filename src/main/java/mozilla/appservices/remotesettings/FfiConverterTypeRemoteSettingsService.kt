/*
 * Passes a RemoteSettingsService as an 8-byte handle: lower sends the value returned by
 * uniffiCloneHandle, and lift wraps a received handle in a new service object.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsService : FfiConverter<RemoteSettingsService, Long> {
    override fun lower(value: RemoteSettingsService): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): RemoteSettingsService = RemoteSettingsService(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): RemoteSettingsService = lift(buf.getLong())

    override fun allocationSize(value: RemoteSettingsService) = 8UL

    override fun write(value: RemoteSettingsService, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
