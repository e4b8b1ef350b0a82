package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.PingType as GleanPingType

/**
 * A ping: the metrics sent in it are collected when it is submitted. Nothing is uploaded; the
 * native core clears the ping's metrics that live until it is sent.
 */
class PingType<ReasonCodesEnum>(
    name: String,
    includeClientId: Boolean,
    sendIfEmpty: Boolean,
    preciseTimestamps: Boolean,
    includeInfoSections: Boolean,
    enabled: Boolean,
    schedulesPings: List<String>,
    private val reasonCodes: List<String>,
    followsCollectionEnabled: Boolean,
    uploaderCapabilities: List<String>,
) {
    private val inner = GleanPingType(name, enabled)

    fun submit(reason: ReasonCodesEnum? = null) {
        val reasonString = (reason as? Enum<*>)?.let { reasonCodes[it.ordinal] }
        inner.submit(reasonString)
    }
}
