/*
 * Serializes a previous pref state as its original value, then its feature id, then its variable.
 * Read builds the object from the fields in that same order.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypePreviousGeckoPrefState : FfiConverterRustBuffer<PreviousGeckoPrefState> {
    /**
     * Both strings use the same plain read, so swapping the write order would silently swap
     * feature id and variable.
     */
    override fun read(buf: ByteBuffer): PreviousGeckoPrefState =
        PreviousGeckoPrefState(
            FfiConverterTypeOriginalGeckoPref.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )

    /**
     * The original value adds no bytes, so feature id "f" and variable "v" reserve 7 + 7 = 14
     * bytes.
     */
    override fun allocationSize(value: PreviousGeckoPrefState) =
        FfiConverterTypeOriginalGeckoPref.allocationSize(value.originalValue) +
            FfiConverterString.allocationSize(value.featureId) +
            FfiConverterString.allocationSize(value.variable)

    override fun write(value: PreviousGeckoPrefState, buf: ByteBuffer) {
        FfiConverterTypeOriginalGeckoPref.write(value.originalValue, buf)
        FfiConverterString.write(value.featureId, buf)
        FfiConverterString.write(value.variable, buf)
    }
}
