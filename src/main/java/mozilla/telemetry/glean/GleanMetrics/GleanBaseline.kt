/*
 * Holds the glean.baseline duration timespan, built on the first read of duration and reused after
 * that, sent only in the baseline ping.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.TimespanMetricType

object GleanBaseline {
  @get:JvmName("duration")
  val duration: TimespanMetricType by lazy {
    // TimeUnit.SECOND sets the unit in which this timespan is reported.
    TimespanMetricType(
        CommonMetricData(
            category = "glean.baseline",
            name = "duration",
            sendInPings = listOf("baseline"),
            lifetime = Lifetime.PING,
            disabled = false,
            null,
            false,
        ),
        TimeUnit.SECOND,
    )
  }
}
