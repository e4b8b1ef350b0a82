/*
 * Produces a value chosen by class id. Id 0 gives a new cleaner and id 1 gives null. Any other id
 * gives a labeled metric type for failure reasons, limited to the labels auth, other and
 * unexpected.
 */
package mozilla.appservices.relay

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.LabeledMetricType
import org.mozilla.appservices.syncmanager.GleanMetrics.LoginsSyncV2

class UniffiLibLambda0(private val classId: Byte) : () -> Any? {
    override fun invoke(): Any? {
        return when (classId) {
            0.toByte() -> UniffiCleaner.create()
            1.toByte() -> null
            else -> LabeledMetricType(LabeledMetricData.Common(CommonMetricData("logins_sync_v2", "failure_reason", listOf("logins-sync"), Lifetime.PING, false)), LoginsSyncV2.failureReasonLabel, setOf("auth","other","unexpected"))

        }
    }
}
