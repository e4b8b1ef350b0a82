/*
 * Lower passes a cloned handle; lift wraps a received handle in a new helper.
 */
package org.mozilla.experiments.nimbus.internal

public object FfiConverterTypeNimbusStringHelper {
    fun lower(value: NimbusStringHelper): Long = value.uniffiCloneHandle()

    fun lift(value: Long): NimbusStringHelper = NimbusStringHelper(UniffiWithHandle, value)
}
