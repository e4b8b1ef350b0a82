/*
 * Converts a map of strings to GeckoPrefState values to and from a byte buffer as a four-byte
 * count followed by each key and its state. It is the inner layer that
 * FfiConverterMapStringMapStringTypeGeckoPrefState calls for each nested map, and each state is
 * handled by FfiConverterTypeGeckoPrefState.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterMapStringTypeGeckoPrefState: FfiConverterRustBuffer<Map<String, GeckoPrefState>> {
    override fun read(buf: ByteBuffer): Map<String, GeckoPrefState> {
        // len is taken as the number of pairs that follow, and it is also passed to buildMap as
        // the initial capacity.
        val len = buf.getInt()
        return buildMap<String, GeckoPrefState>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterTypeGeckoPrefState.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, GeckoPrefState>): ULong {
        val spaceForMapSize = 4UL
        // The total is the 4-byte count plus every key's size plus every state's size, matching
        // exactly what write emits.
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterTypeGeckoPrefState.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, GeckoPrefState>, buf: ByteBuffer) {
        // Writing the count before the pairs lets an outer converter read this map without knowing
        // its length ahead of time.
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterTypeGeckoPrefState.write(v, buf)
        }
    }
}
