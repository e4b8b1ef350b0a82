/*
 * Serializes a map from string keys to records by delegating each key to FfiConverterString and
 * each value to the record converter. The layout is the count followed by the entries in the map's
 * iteration order.
 */
package mozilla.appservices.remotesettings

import java.nio.ByteBuffer

/**
 * A 4-byte entry count, then each key followed by its record.
 */
internal object FfiConverterMapStringTypeRemoteSettingsRecord : FfiConverterRustBuffer<Map<String, RemoteSettingsRecord>> {
    override fun read(buf: ByteBuffer): Map<String, RemoteSettingsRecord> {
        val len = buf.getInt()
        // len is only a capacity hint; a key that repeats replaces the earlier entry, so the map
        // can hold fewer than len entries.
        return buildMap<String, RemoteSettingsRecord>(len) {
            repeat(len) {
                put(FfiConverterString.read(buf), FfiConverterTypeRemoteSettingsRecord.read(buf))
            }
        }
    }

    override fun allocationSize(value: Map<String, RemoteSettingsRecord>): ULong {
        val sizeForItems = value.entries.map {
            FfiConverterString.allocationSize(it.key) + FfiConverterTypeRemoteSettingsRecord.allocationSize(it.value)
        }.sum()
        // The 4 covers the entry count; each entry adds its key's size estimate plus its record's.
        return 4UL + sizeForItems
    }

    override fun write(value: Map<String, RemoteSettingsRecord>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeRemoteSettingsRecord.write(v, buf)
        }
    }
}
