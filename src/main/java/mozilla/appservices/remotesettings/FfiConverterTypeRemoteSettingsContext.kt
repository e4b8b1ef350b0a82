/*
 * RemoteSettingsContext carries no fields, so it takes zero bytes: write puts nothing and read
 * returns a fresh empty instance.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsContext : FfiConverterRustBuffer<RemoteSettingsContext> {
    override fun read(buf: ByteBuffer): RemoteSettingsContext = RemoteSettingsContext()

    override fun allocationSize(value: RemoteSettingsContext): ULong = 0UL

    override fun write(value: RemoteSettingsContext, buf: ByteBuffer) {
    }
}
