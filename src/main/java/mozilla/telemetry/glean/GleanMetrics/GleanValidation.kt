/*
 * Declares the "glean.validation" metrics in one object: a foreground counter, a labeled counter
 * of submitted pings, and two millisecond timing distributions for shutdown waits. Each public
 * metric is built lazily on first read and then reused. The private label template is built
 * eagerly when the object initializes, so it is ready before pingsSubmitted is constructed. All
 * metrics use PING lifetime.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.CounterMetricType
import mozilla.telemetry.glean.private_.LabeledMetricType
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

internal object GleanValidation {
  // Sub-metric template used for each label of pingsSubmitted.
  private val pingsSubmittedLabel: CounterMetricType = CounterMetricType(
    CommonMetricData(
      category = "glean.validation",
      name = "pings_submitted",
      sendInPings = listOf("baseline", "health", "metrics"),
      lifetime = Lifetime.PING,
      disabled = false,
      null,
      false
    )
  )

  /**
   * Sent only in the "metrics" ping, unlike every other metric in this object.
   */
  @get:JvmName("foregroundCount")
  val foregroundCount: CounterMetricType by lazy {
    CounterMetricType(
      CommonMetricData(
        category = "glean.validation",
        name = "foreground_count",
        sendInPings = listOf("metrics"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        false
      )
    )
  }

  /**
   * Passes null where the upload labeled counters pass a fixed set, so no label list is declared
   * here. The parent definition and pingsSubmittedLabel share the "baseline", "health" and
   * "metrics" ping list.
   */
  val pingsSubmitted: LabeledMetricType<CounterMetricType> by lazy {
    LabeledMetricType(
      LabeledMetricData.Common(
        CommonMetricData(
          category = "glean.validation",
          name = "pings_submitted",
          lifetime = Lifetime.PING,
          disabled = false,
          sendInPings = listOf("baseline", "health", "metrics")
        )
      ),
      pingsSubmittedLabel,
      null
    )
  }

  /**
   * Java-static accessor that returns the same lazy pingsSubmitted instance, building it on first
   * call.
   */
  @JvmStatic
  fun b(): LabeledMetricType<CounterMetricType> = pingsSubmitted

  /**
   * Differs from shutdownWait only in its name. Both record milliseconds into the "health" and
   * "metrics" pings.
   */
  @get:JvmName("shutdownDispatcherWait")
  val shutdownDispatcherWait: TimingDistributionMetricType by lazy {
    TimingDistributionMetricType(
      CommonMetricData(
        category = "glean.validation",
        name = "shutdown_dispatcher_wait",
        sendInPings = listOf("health", "metrics"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        false
      ),
      TimeUnit.MILLISECOND
    )
  }

  @get:JvmName("shutdownWait")
  val shutdownWait: TimingDistributionMetricType by lazy {
    TimingDistributionMetricType(
      CommonMetricData(
        category = "glean.validation",
        name = "shutdown_wait",
        sendInPings = listOf("health", "metrics"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        false
      ),
      TimeUnit.MILLISECOND
    )
  }
}
