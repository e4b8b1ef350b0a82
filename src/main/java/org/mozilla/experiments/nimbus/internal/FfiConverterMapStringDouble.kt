/*
 * Converts a map from strings to doubles to and from a byte buffer: a four-byte entry count, then
 * each key followed by its value. The string and double converters handle each element, and
 * allocationSize adds up the same layout so the written bytes fit.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterMapStringDouble: FfiConverterRustBuffer<Map<String, kotlin.Double>> {
    override fun read(buf: ByteBuffer): Map<String, kotlin.Double> {
        val len = buf.getInt()
        return buildMap<String, kotlin.Double>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterDouble.read(buf)
                // A key repeated in the buffer overwrites the earlier value, so the map can end up
                // with fewer than len entries.
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, kotlin.Double>): ULong {
        val spaceForMapSize = 4UL
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterDouble.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, kotlin.Double>, buf: ByteBuffer) {
        // The count goes first because read takes it from here to decide how many key-value pairs
        // to consume.
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterDouble.write(v, buf)
        }
    }
}
