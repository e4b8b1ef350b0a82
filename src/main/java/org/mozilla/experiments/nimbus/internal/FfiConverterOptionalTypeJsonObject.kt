/*
 * Rides on the optional-string encoding: null stays the single byte 0, and an object is written as
 * its JSON text and parsed back on read.
 */
package org.mozilla.experiments.nimbus.internal

import org.json.JSONObject
import java.nio.ByteBuffer

/** A JSON object crosses as its text. */
public object FfiConverterOptionalTypeJsonObject : FfiConverterRustBuffer<JSONObject?> {
    /**
     * Text that does not parse makes the JSONObject constructor throw.
     */
    override fun read(buf: ByteBuffer): JSONObject? = FfiConverterOptionalString.read(buf)?.let { JSONObject(it) }

    override fun allocationSize(value: JSONObject?) = FfiConverterOptionalString.allocationSize(value?.toString())

    override fun write(value: JSONObject?, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value?.toString(), buf)
    }
}
