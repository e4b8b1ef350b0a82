/*
 * Encodes a nullable list of records as a tag byte, 0 for null or 1 for a value, followed by the
 * list's encoding. read consumes the tag before delegating, so it must see bytes in the order
 * write produced them.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

@Suppress("NAME_SHADOWING")
internal object FfiConverterOptionalSequenceTypeRemoteSettingsRecord: FfiConverterRustBuffer<List<RemoteSettingsRecord>?> {
    override fun read(buf: ByteBuffer): List<RemoteSettingsRecord>? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterSequenceTypeRemoteSettingsRecord.read(buf)
    }

    override fun allocationSize(value: List<RemoteSettingsRecord>?): ULong {
        // A null list costs only the tag byte.
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterSequenceTypeRemoteSettingsRecord.allocationSize(value)
        }
    }

    override fun write(value: List<RemoteSettingsRecord>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterSequenceTypeRemoteSettingsRecord.write(value, buf)
        }
    }
}
