/*
 * Holds the experimentation_id string metric in category glean.client.annotation, built lazily on
 * first access and reused after that; it goes to all pings with application lifetime rather than
 * ping lifetime.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.StringMetricType

object GleanClientAnnotation {
  @get:JvmName("experimentationId")
  val experimentationId: StringMetricType by lazy {
    StringMetricType(
        CommonMetricData(
            category = "glean.client.annotation",
            name = "experimentation_id",
            sendInPings = listOf("all-pings"),
            lifetime = Lifetime.APPLICATION,
            disabled = false,
            null,
            false,
        ),
    )
  }
}
