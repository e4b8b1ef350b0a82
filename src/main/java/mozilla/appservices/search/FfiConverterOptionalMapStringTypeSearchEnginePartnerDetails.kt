/*
 * Serializes an optional map of partner details as a tag byte, 0 for null or 1 for present,
 * followed by the map's own encoding. read, allocationSize and write must keep to this same
 * layout.
 */
package mozilla.appservices.search

import java.nio.ByteBuffer

internal object FfiConverterOptionalMapStringTypeSearchEnginePartnerDetails : FfiConverterRustBuffer<Map<String, SearchEnginePartnerDetails>?> {
    override fun read(buf: ByteBuffer): Map<String, SearchEnginePartnerDetails>? {
        // Any nonzero tag counts as present here, although write only ever puts 1.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterMapStringTypeSearchEnginePartnerDetails.read(buf)
    }

    override fun allocationSize(value: Map<String, SearchEnginePartnerDetails>?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterMapStringTypeSearchEnginePartnerDetails.allocationSize(value)
        }
    }

    override fun write(value: Map<String, SearchEnginePartnerDetails>?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterMapStringTypeSearchEnginePartnerDetails.write(value, buf)
        }
    }
}
