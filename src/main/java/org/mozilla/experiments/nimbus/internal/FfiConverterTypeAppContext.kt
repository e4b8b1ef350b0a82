/*
 * Serializes an AppContext as its app name followed by its optional targeting attributes. Read
 * must take the fields in the same order that write puts them.
 */
package org.mozilla.experiments.nimbus.internal

import java.nio.ByteBuffer

public object FfiConverterTypeAppContext : FfiConverterRustBuffer<AppContext> {
    override fun read(buf: ByteBuffer): AppContext =
        AppContext(FfiConverterString.read(buf), FfiConverterOptionalTypeJsonObject.read(buf))

    /**
     * Sums both fields' sizes, including the name's 4-byte prefix and the attributes' tag byte.
     */
    override fun allocationSize(value: AppContext) =
        FfiConverterString.allocationSize(value.appName) +
            FfiConverterOptionalTypeJsonObject.allocationSize(value.customTargetingAttributes)

    override fun write(value: AppContext, buf: ByteBuffer) {
        FfiConverterString.write(value.appName, buf)
        FfiConverterOptionalTypeJsonObject.write(value.customTargetingAttributes, buf)
    }
}
