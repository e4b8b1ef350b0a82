package org.mozilla.experiments.nimbus.internal

/** A Kotlin implementation crosses as the handle under which the handle map keeps it. */
public object FfiConverterTypeMetricsHandler {
    internal val handleMap = UniffiHandleMap<MetricsHandler>()

    fun lower(value: MetricsHandler): Long = handleMap.insert(value)
}
