/*
 * Holds the startup-type counter sent in the metrics ping: startupType comes from a lazy delegate
 * on its first read, while createStartupType wraps startupTypeLabel in a new labeled counter on
 * every call.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.CounterMetricType
import mozilla.telemetry.glean.private_.LabeledMetricType
import unnamed.StartupTypeFactory

/**
 * Startup performance metrics.
 */
object PerfStartup {
    /**
     * Submetric for each label in createStartupType, with the same category, name, ping and PING
     * lifetime, so its counts clear once the metrics ping is sent.
     */
    private val startupTypeLabel = CounterMetricType(CommonMetricData(
            disabled = false,
            category = "perf.startup",
            lifetime = Lifetime.PING,
            name = "startup_type",
            sendInPings = listOf("metrics")
        )
    )

    /**
     * Runs the factory once, on the first read of startupType; the getter's cast checks only the
     * LabeledMetricType class, because the generic argument is erased.
     */
    private val startupTypeDelegate: Lazy<Any> = lazy(StartupTypeFactory(1))

    /**
     * Counter labeled with the starting condition and the first Activity opened.
     */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    val startupType: LabeledMetricType<CounterMetricType>
        get() = startupTypeDelegate.value as LabeledMetricType<CounterMetricType>

    /**
     * Builds the labeled startup-type counter.
     */
    @JvmStatic
    fun createStartupType(): LabeledMetricType<CounterMetricType> {
        // Labels pair cold, hot, unknown or warm with main, unknown or view, giving 4 × 3 = 12
        // labels, such as warm_view.
        return LabeledMetricType(
            LabeledMetricData.Common(
                CommonMetricData(
                    category = "perf.startup",
                    name = "startup_type",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
                )
            ),
            startupTypeLabel,
            setOf(
                "cold_main",
                "cold_unknown",
                "cold_view",
                "hot_main",
                "hot_unknown",
                "hot_view",
                "unknown_main",
                "unknown_unknown",
                "unknown_view",
                "warm_main",
                "warm_unknown",
                "warm_view"
            )
        )
    }
}
