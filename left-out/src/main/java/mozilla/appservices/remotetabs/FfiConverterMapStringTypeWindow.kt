/*
 * Encodes a string-to-Window map as a 4-byte count followed by key/value pairs, key first.
 * allocationSize adds the 4 count bytes to each pair's size, which is what write produces.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

public object FfiConverterMapStringTypeWindow: FfiConverterRustBuffer<Map<String, Window>> {
    override fun read(buf: ByteBuffer): Map<String, Window> {
        // The entry count is read once and used both as capacity and loop bound.
        val len = buf.getInt()
        return buildMap<String, Window>(len) {
            repeat(len) {
                // If the buffer holds the same key twice, only the last value read is kept.
                put(FfiConverterString.read(buf), FfiConverterTypeWindow.read(buf))
            }
        }
    }

    override fun allocationSize(value: Map<String, Window>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
                FfiConverterString.allocationSize(k) +
                FfiConverterTypeWindow.allocationSize(v)
                }.sum()
        // An empty map still costs 4 bytes, for the count alone.
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, Window>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
                FfiConverterString.write(k, buf)
                FfiConverterTypeWindow.write(v, buf)
        }
    }
}
