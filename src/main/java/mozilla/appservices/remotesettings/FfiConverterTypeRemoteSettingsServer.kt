/*
 * A RemoteSettingsServer is just its URL, so each method delegates to FfiConverterString on that
 * one field, in its length-prefixed UTF-8 layout.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

public object FfiConverterTypeRemoteSettingsServer : FfiConverterRustBuffer<RemoteSettingsServer> {
    override fun read(buf: ByteBuffer): RemoteSettingsServer = RemoteSettingsServer(FfiConverterString.read(buf))

    override fun allocationSize(value: RemoteSettingsServer): ULong = FfiConverterString.allocationSize(value.url)

    override fun write(value: RemoteSettingsServer, buf: ByteBuffer) {
        FfiConverterString.write(value.url, buf)
    }
}
