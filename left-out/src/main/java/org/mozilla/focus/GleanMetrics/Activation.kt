/*
 * Holds the activation UUID metric, built lazily on first access and exposed to Java as
 * activationId.
 */
package org.mozilla.focus.GleanMetrics

import unnamed.ActivationIdInitializer

@Suppress("ClassNaming", "EnumNaming", "MaxLineLength")
object Activation {

    @get:JvmName("activationId")
    val activationId: mozilla.telemetry.glean.private_.UuidMetricType by lazy(
        ActivationIdInitializer(0)
    )
}
