/*
 * Serializes a map from string keys to TabGroup values to and from a ByteBuffer as a 4-byte entry
 * count, then each key followed by its value. read, write and allocationSize must agree on this
 * layout, so the size computed for a map equals the bytes write puts out.
 */
package mozilla.appservices.remotetabs

import java.nio.ByteBuffer

public object FfiConverterMapStringTypeTabGroup: FfiConverterRustBuffer<Map<String, TabGroup>> {
    override fun read(buf: ByteBuffer): Map<String, TabGroup> {
        // The entry count is read once and used both as capacity and loop bound.
        val len = buf.getInt()
        return buildMap<String, TabGroup>(len) {
            repeat(len) {
                // The key is read before the value, matching write's order; a repeated key
                // overwrites the earlier entry.
                put(FfiConverterString.read(buf), FfiConverterTypeTabGroup.read(buf))
            }
        }
    }

    override fun allocationSize(value: Map<String, TabGroup>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
                FfiConverterString.allocationSize(k) +
                FfiConverterTypeTabGroup.allocationSize(v)
                }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, TabGroup>, buf: ByteBuffer) {
        buf.putInt(value.size)
        value.forEach { (k, v) ->
                FfiConverterString.write(k, buf)
                FfiConverterTypeTabGroup.write(v, buf)
        }
    }
}
