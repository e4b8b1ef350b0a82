package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.PingType as GleanPingType

/**
 * A ping, registered with the native core. No built code submits one yet.
 */
class PingType<ReasonCodesEnum>(
    name: String,
    includeClientId: Boolean,
    sendIfEmpty: Boolean,
    preciseTimestamps: Boolean,
    includeInfoSections: Boolean,
    enabled: Boolean,
    schedulesPings: List<String>,
    reasonCodes: List<String>,
    followsCollectionEnabled: Boolean,
    uploaderCapabilities: List<String>,
) {
    private val inner = GleanPingType(name, enabled)
}
