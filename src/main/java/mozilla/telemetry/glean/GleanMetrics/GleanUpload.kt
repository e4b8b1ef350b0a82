/*
 * Declares the "glean.upload" metrics as members of one object. Each public metric is built on
 * first read and the same instance is reused after that. Plain counters, memory distributions in
 * kilobytes and timing distributions in milliseconds are constructed directly. The two labeled
 * counters pair a parent definition with a per-label counter template, which is built eagerly, and
 * a fixed label set. Every metric uses PING lifetime. All go into the "health" and "metrics" pings
 * except pendingPingsDeleted, which goes only into "health".
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.internal.MemoryUnit
import mozilla.telemetry.glean.internal.TimeUnit
import mozilla.telemetry.glean.private_.CounterMetricType
import mozilla.telemetry.glean.private_.LabeledMetricType
import mozilla.telemetry.glean.private_.MemoryDistributionMetricType
import mozilla.telemetry.glean.private_.TimingDistributionMetricType

/**
 * Property initializers run in declaration order when the object is first touched, so both private
 * label templates already exist before any lazy labeled metric reads them.
 */
internal object GleanUpload {
  // Sub-metric template used for each label of pendingPingsDeleted.
  private val pendingPingsDeletedLabel: CounterMetricType = CounterMetricType(
    CommonMetricData(
      category = "glean.upload",
      name = "pending_pings_deleted",
      sendInPings = listOf("health"),
      lifetime = Lifetime.PING,
      disabled = false,
      null,
      false
    )
  )

  // Sub-metric template used for each label of pingUploadFailure.
  private val pingUploadFailureLabel: CounterMetricType = CounterMetricType(
    CommonMetricData(
      category = "glean.upload",
      name = "ping_upload_failure",
      sendInPings = listOf("health", "metrics"),
      lifetime = Lifetime.PING,
      disabled = false,
      null,
      false
    )
  )

  /**
   * JvmName keeps the Java getter named deletedPingsAfterQuotaHit instead of
   * getDeletedPingsAfterQuotaHit. The lazy delegate builds the counter once, on first access.
   */
  @get:JvmName("deletedPingsAfterQuotaHit")
  val deletedPingsAfterQuotaHit: CounterMetricType by lazy {
    CounterMetricType(
      CommonMetricData(
        category = "glean.upload",
        name = "deleted_pings_after_quota_hit",
        sendInPings = listOf("health", "metrics"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        false
      )
    )
  }

  /**
   * The KILOBYTE argument sets the unit in which this distribution's samples are given.
   * pendingPingsDirectorySize below uses the same unit.
   */
  @get:JvmName("discardedExceedingPingsSize")
  val discardedExceedingPingsSize: MemoryDistributionMetricType by lazy {
    MemoryDistributionMetricType(
      CommonMetricData(
        category = "glean.upload",
        name = "discarded_exceeding_pings_size",
        sendInPings = listOf("health", "metrics"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        false
      ),
      MemoryUnit.KILOBYTE
    )
  }

  @get:JvmName("inFlightPingsDropped")
  val inFlightPingsDropped: CounterMetricType by lazy {
    CounterMetricType(
      CommonMetricData(
        category = "glean.upload",
        name = "in_flight_pings_dropped",
        sendInPings = listOf("health", "metrics"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        false
      )
    )
  }

  /**
   * Like the other counters here, it is created only when first read, so an unused metric is never
   * constructed.
   */
  @get:JvmName("missingSendIds")
  val missingSendIds: CounterMetricType by lazy {
    CounterMetricType(
      CommonMetricData(
        category = "glean.upload",
        name = "missing_send_ids",
        sendInPings = listOf("health", "metrics"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        false
      )
    )
  }

  /**
   * Java-static accessor that returns the same lazy missingSendIds instance, so calling it also
   * triggers that counter's construction on first use.
   */
  @JvmStatic
  fun d(): CounterMetricType = missingSendIds

  @get:JvmName("pendingPings")
  val pendingPings: CounterMetricType by lazy {
    CounterMetricType(
      CommonMetricData(
        category = "glean.upload",
        name = "pending_pings",
        sendInPings = listOf("health", "metrics"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        false
      )
    )
  }

  @get:JvmName("pendingPingsDirectorySize")
  val pendingPingsDirectorySize: MemoryDistributionMetricType by lazy {
    MemoryDistributionMetricType(
      CommonMetricData(
        category = "glean.upload",
        name = "pending_pings_directory_size",
        sendInPings = listOf("health", "metrics"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        false
      ),
      MemoryUnit.KILOBYTE
    )
  }

  /**
   * Without JvmName, Java sees the default getter name. The parent definition and
   * pendingPingsDeletedLabel must keep the same category, name and "health"-only ping list. Labels
   * are limited to count_quota and size_quota.
   */
  val pendingPingsDeleted: LabeledMetricType<CounterMetricType> by lazy {
    LabeledMetricType(
      LabeledMetricData.Common(
        CommonMetricData(
          category = "glean.upload",
          name = "pending_pings_deleted",
          lifetime = Lifetime.PING,
          disabled = false,
          sendInPings = listOf("health")
        )
      ),
      pendingPingsDeletedLabel,
      setOf("count_quota", "size_quota")
    )
  }

  /**
   * The parent definition repeats the category, name and ping list of pingUploadFailureLabel, and
   * edits must keep the two in step. The six listed labels split failures by kind and by HTTP
   * status class (4xx, 5xx or unknown).
   */
  val pingUploadFailure: LabeledMetricType<CounterMetricType> by lazy {
    LabeledMetricType(
      LabeledMetricData.Common(
        CommonMetricData(
          category = "glean.upload",
          name = "ping_upload_failure",
          lifetime = Lifetime.PING,
          disabled = false,
          sendInPings = listOf("health", "metrics")
        )
      ),
      pingUploadFailureLabel,
      setOf("incapable", "recoverable", "status_code_4xx", "status_code_5xx", "status_code_unknown", "unrecoverable")
    )
  }

  /**
   * Durations are given in milliseconds. sendSuccess uses identical settings apart from its name.
   */
  @get:JvmName("sendFailure")
  val sendFailure: TimingDistributionMetricType by lazy {
    TimingDistributionMetricType(
      CommonMetricData(
        category = "glean.upload",
        name = "send_failure",
        sendInPings = listOf("health", "metrics"),
        lifetime = Lifetime.PING,
        disabled = false,
        null,
        false
      ),
      TimeUnit.MILLISECOND
    )
  }

  @get:JvmName("sendSuccess")
  val sendSuccess: TimingDistributionMetricType by lazy {
    TimingDistributionMetricType(
      CommonMetricData(
        category = "glean.upload",
        name = "send_success",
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
