/*
 * Encodes an optional RemoteSettingsContext with a leading presence byte. write puts 0 for null
 * and 1 before the context's own encoding, and read returns null on 0 without consuming anything
 * further.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

@Suppress("NAME_SHADOWING")
internal object FfiConverterOptionalTypeRemoteSettingsContext: FfiConverterRustBuffer<RemoteSettingsContext?> {
    override fun read(buf: ByteBuffer): RemoteSettingsContext? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeRemoteSettingsContext.read(buf)
    }

    override fun allocationSize(value: RemoteSettingsContext?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One tag byte plus the inner size, matching the two parts write emits.
            return 1UL + FfiConverterTypeRemoteSettingsContext.allocationSize(value)
        }
    }

    override fun write(value: RemoteSettingsContext?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeRemoteSettingsContext.write(value, buf)
        }
    }
}
