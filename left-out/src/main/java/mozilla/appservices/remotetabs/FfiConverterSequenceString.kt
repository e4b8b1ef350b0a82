/*
 * Encodes a list of strings as a 4-byte element count followed by each string in list order.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

public object FfiConverterSequenceString: FfiConverterRustBuffer<List<String>> {
    override fun read(buf: ByteBuffer): List<String> {
        // The count read here fixes the list size; the init lambda runs once per index in order,
        // consuming strings from buf one after another.
        return List<String>(buf.getInt()) {
            FfiConverterString.read(buf)
        }
    }

    override fun allocationSize(value: List<String>): ULong {
        val spaceForArraySize = 4UL
        val spaceForChildren = value.map { FfiConverterString.allocationSize(it) }.sum()
        return spaceForArraySize + spaceForChildren
    }

    override fun write(value: List<String>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.iterator().forEach {
            FfiConverterString.write(it, buf)
        }
    }
}
