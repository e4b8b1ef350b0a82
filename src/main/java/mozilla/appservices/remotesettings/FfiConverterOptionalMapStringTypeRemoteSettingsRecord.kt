/*
 * Encodes a nullable map of strings to records as one tag byte, 0 for null and 1 otherwise,
 * followed by the map's own encoding when present. allocationSize must agree with write so the
 * buffer is sized to hold it.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

@Suppress("NAME_SHADOWING")
internal object FfiConverterOptionalMapStringTypeRemoteSettingsRecord: FfiConverterRustBuffer<Map<String, RemoteSettingsRecord>?> {
    override fun read(buf: ByteBuffer): Map<String, RemoteSettingsRecord>? {
        // Any nonzero tag is read as present, not only 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterMapStringTypeRemoteSettingsRecord.read(buf)
    }

    override fun allocationSize(value: Map<String, RemoteSettingsRecord>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterMapStringTypeRemoteSettingsRecord.allocationSize(value)
        }
    }

    override fun write(value: Map<String, RemoteSettingsRecord>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterMapStringTypeRemoteSettingsRecord.write(value, buf)
        }
    }
}
