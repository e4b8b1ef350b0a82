/*
 * Uses the same presence-byte scheme for a nullable RemoteSettingsServer: a 0 tag alone means
 * null, otherwise the tag 1 is followed by FfiConverterTypeRemoteSettingsServer's encoding.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

@Suppress("NAME_SHADOWING")
internal object FfiConverterOptionalTypeRemoteSettingsServer: FfiConverterRustBuffer<RemoteSettingsServer?> {
    override fun read(buf: ByteBuffer): RemoteSettingsServer? {
        // The tag is consumed in every case, so the inner reader starts at the server's bytes, and
        // any nonzero tag counts as present.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRemoteSettingsServer.read(buf)
    }

    override fun allocationSize(value: RemoteSettingsServer?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeRemoteSettingsServer.allocationSize(value)
        }
    }

    override fun write(value: RemoteSettingsServer?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRemoteSettingsServer.write(value, buf)
        }
    }
}
