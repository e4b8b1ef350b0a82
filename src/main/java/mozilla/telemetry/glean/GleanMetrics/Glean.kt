/*
 * Declares the glean-category metrics as singletons that are built on the first read of their
 * getters and then reused: the restarted, session_start and session_end events and the
 * sessions_seen counter. Callers record session events by passing a SessionStartExtra or
 * SessionEndExtra, and its toExtraRecord turns the fields that are set into the string map the
 * event carries. The sessionStart metric sits behind a separately held Lazy<Any?> rather than a
 * typed by-lazy delegate, so its getter casts the stored value.
 */
package mozilla.telemetry.glean.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.CounterMetricType
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras
import unnamed.GleanSupplier

object Glean {
  data class SessionStartExtra(
      val sampledIn: Boolean? = null,
      val sessionId: String? = null,
      val sessionSeq: Int? = null,
      val sessionStartTime: String? = null
  ) : EventExtras {
    /**
     * Adds a key only for a non-null field, so a default instance gives an empty map; for example,
     * SessionStartExtra(sampledIn = true, sessionSeq = 3) gives sampled_in to "true" and
     * session_seq to "3".
     */
    override fun toExtraRecord(): Map<String, String> {
      val map = mutableMapOf<String, String>()
      sampledIn?.let {
        map["sampled_in"] = it.toString()
      }
      sessionId?.let {
        map["session_id"] = it
      }
      sessionSeq?.let {
        map["session_seq"] = it.toString()
      }
      sessionStartTime?.let {
        map["session_start_time"] = it
      }
      return map
    }
  }

  data class SessionEndExtra(
      val reason: String? = null,
      val sessionId: String? = null,
      val sessionSeq: Int? = null
  ) : EventExtras {
    /**
     * Uses the same null-skipping rule as SessionStartExtra, so with all fields null the map is
     * empty.
     */
    override fun toExtraRecord(): Map<String, String> {
      val map = mutableMapOf<String, String>()
      reason?.let {
        map["reason"] = it
      }
      sessionId?.let {
        map["session_id"] = it
      }
      sessionSeq?.let {
        map["session_seq"] = it.toString()
      }
      return map
    }
  }

  @get:JvmName("restarted")
  val restarted: EventMetricType<NoExtras> by
      lazy {
        EventMetricType<NoExtras>(
            CommonMetricData(
                category = "glean",
                name = "restarted",
                sendInPings = listOf("all-pings"),
                lifetime = Lifetime.PING,
                disabled = false,
                null,
                true,
            ),
            emptyList(),
        )
      }

  @get:JvmName("sessionEnd")
  val sessionEnd: EventMetricType<SessionEndExtra> by lazy {
    // The allowed extra keys listed here are the same strings that SessionEndExtra.toExtraRecord
    // writes.
    EventMetricType<SessionEndExtra>(
        CommonMetricData(
            category = "glean",
            name = "session_end",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
            null,
            true,
        ),
        listOf("reason", "session_id", "session_seq"),
    )
  }

  /**
   * Holds its result untyped, and the sessionStart getter casts it to EventMetricType on every
   * read, so any other object the supplier yields fails there with ClassCastException.
   */
  private val sessionStartDelegate: Lazy<Any?> = lazy(GleanSupplier())

  @get:JvmName("sessionStart")
  @Suppress("UNCHECKED_CAST")
  val sessionStart: EventMetricType<SessionStartExtra>
    get() = sessionStartDelegate.value as EventMetricType<SessionStartExtra>

  /** Builds [sessionStart]; its lazy value calls this through [GleanSupplier]. */
  @JvmStatic
  fun c(): EventMetricType<SessionStartExtra> {
    // Each call builds a new metric object, and only reads through sessionStart share the
    // delegate's single cached value.
    return EventMetricType<SessionStartExtra>(
        CommonMetricData(
            category = "glean",
            name = "session_start",
            sendInPings = listOf("events"),
            lifetime = Lifetime.PING,
            disabled = false,
            null,
            true,
        ),
        listOf("sampled_in", "session_id", "session_seq", "session_start_time"),
    )
  }

  @get:JvmName("sessionsSeen")
  val sessionsSeen: CounterMetricType by lazy {
    CounterMetricType(
        CommonMetricData(
            category = "glean",
            name = "sessions_seen",
            sendInPings = listOf("metrics"),
            lifetime = Lifetime.PING,
            disabled = false,
            null,
            false,
        ),
    )
  }
}
