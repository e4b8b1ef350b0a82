/*
 * Lower passes a cloned handle, and lift wraps a received handle in a new targeting helper.
 */
package org.mozilla.experiments.nimbus.internal

public object FfiConverterTypeNimbusTargetingHelper {
    fun lower(value: NimbusTargetingHelper): Long = value.uniffiCloneHandle()

    fun lift(value: Long): NimbusTargetingHelper = NimbusTargetingHelper(UniffiWithHandle, value)
}
