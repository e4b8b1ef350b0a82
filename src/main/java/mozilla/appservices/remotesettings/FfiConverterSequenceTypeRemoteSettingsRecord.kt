/*
 * Encodes a list of records as a 4-byte Int count followed by each record's encoding back to back,
 * with no per-item length, so read must decode items strictly in sequence.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

@Suppress("NAME_SHADOWING")
internal object FfiConverterSequenceTypeRemoteSettingsRecord: FfiConverterRustBuffer<List<RemoteSettingsRecord>> {
    override fun read(buf: ByteBuffer): List<RemoteSettingsRecord> {
        val len = buf.getInt()
        return List<RemoteSettingsRecord>(len) {
            FfiConverterTypeRemoteSettingsRecord.read(buf)
        }
    }

    override fun allocationSize(value: List<RemoteSettingsRecord>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeRemoteSettingsRecord.allocationSize(it) }.sum()
        // For example, two records of 10 and 12 bytes give 4 + 10 + 12 = 26.
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<RemoteSettingsRecord>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterTypeRemoteSettingsRecord.write(it, buf)
        }
    }
}
