/*
 * Lowers a client by passing the handle that uniffiCloneHandle returns.
 */
package org.mozilla.experiments.nimbus.internal

public object FfiConverterTypeNimbusClient {
    fun lower(value: NimbusClient): Long = value.uniffiCloneHandle()
}
