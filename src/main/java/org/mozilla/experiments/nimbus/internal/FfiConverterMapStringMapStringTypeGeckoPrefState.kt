/*
 * Encodes a map of strings to nested string-to-GeckoPrefState maps in the same count-then-pairs
 * layout. Each value is delegated to FfiConverterMapStringTypeGeckoPrefState, which writes its own
 * count before its entries, so counts appear at both levels.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterMapStringMapStringTypeGeckoPrefState: FfiConverterRustBuffer<Map<String, Map<String, GeckoPrefState>>> {
    override fun read(buf: ByteBuffer): Map<String, Map<String, GeckoPrefState>> {
        val len = buf.getInt()
        return buildMap<String, Map<String, GeckoPrefState>>(len) {
            repeat(len) {
                val k = FfiConverterString.read(buf)
                val v = FfiConverterMapStringTypeGeckoPrefState.read(buf)
                this[k] = v
            }
        }
    }

    override fun allocationSize(value: Map<String, Map<String, GeckoPrefState>>): ULong {
        val spaceForMapSize = 4UL
        // Each nested map adds its own four-byte count, so a single key with an empty inner map
        // sizes to 4 plus that key's size plus 4.
        val spaceForChildren = value.map { (k, v) ->
            FfiConverterString.allocationSize(k) +
            FfiConverterMapStringTypeGeckoPrefState.allocationSize(v)
        }.sum()
        return spaceForMapSize + spaceForChildren
    }

    override fun write(value: Map<String, Map<String, GeckoPrefState>>, buf: ByteBuffer) {
        // The count must equal the pairs written next, since read loops exactly that many times
        // before returning.
        buf.putInt(value.size)
        value.forEach { (k, v) ->
            FfiConverterString.write(k, buf)
            FfiConverterMapStringTypeGeckoPrefState.write(v, buf)
        }
    }
}
