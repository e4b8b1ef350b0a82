package mozilla.telemetry.glean.internal

/**
 * An event as it was recorded: when (milliseconds since the native core started), what, and the
 * extras it carried.
 */
data class RecordedEvent(
    var timestamp: Long,
    var category: String,
    var name: String,
    var extra: Map<String, String>?,
)
