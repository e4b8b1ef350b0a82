/*
 * Serializes List<TopFrecentSiteInfo> as a 4-byte Int length plus the elements in order, relying
 * on FfiConverterTypeTopFrecentSiteInfo for each element's bytes.
 */
package mozilla.appservices.places.uniffi

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeTopFrecentSiteInfo: FfiConverterRustBuffer<List<TopFrecentSiteInfo>> {
    override fun read(buf: ByteBuffer): List<TopFrecentSiteInfo> {
        val len = buf.getInt()
        // A negative len makes List() throw IllegalArgumentException before any element is read.
        return List<TopFrecentSiteInfo>(len) {
            FfiConverterTypeTopFrecentSiteInfo.read(buf)
        }
    }

    override fun allocationSize(value: List<TopFrecentSiteInfo>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeTopFrecentSiteInfo.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }

    override fun write(value: List<TopFrecentSiteInfo>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeTopFrecentSiteInfo.write(it, buf)
        }
    }
}
