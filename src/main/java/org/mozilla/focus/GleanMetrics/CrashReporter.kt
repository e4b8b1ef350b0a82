/*
 * Declares two Glean events for the crash reporter screen: displayed, which carries no extras, and
 * close_report, which records whether a report was submitted. Both are built lazily on first
 * access and sent in the metrics ping.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras

object CrashReporter {

    /**
     * An extra for the `close_report` event.
     *
     * @property submitReport True if the crash reporter submitted the report, false otherwise.
     */
    data class CloseReportExtra(
        private val submitReport: Boolean? = null
    ): EventExtras {
        /**
         * submitReport is turned into its string form, so true becomes "true" under submit_report,
         * and null leaves the map empty.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            submitReport?.let { map["submit_report"] = it.toString() }
            return map
        }
    }

    /**
     * The user has dismissed the crash reporter.
     */
    @get:JvmName("closeReport")
    val closeReport: EventMetricType<CloseReportExtra> by lazy {
        // The submit_report key allowed here must equal the key written by
        // CloseReportExtra.toExtraRecord.
        fun createCloseReportMetric(): EventMetricType<CloseReportExtra> {
            return EventMetricType<CloseReportExtra>(
                CommonMetricData(
                    disabled = false,
                    category = "crash_reporter",
                    lifetime = Lifetime.PING,
                    name = "close_report",
                    sendInPings = listOf("metrics"),
                ),
                allowedExtraKeys = listOf("submit_report"),
            )
        }
        createCloseReportMetric()
    }

    /**
     * The crash reporter has been displayed.
     */
    @get:JvmName("displayed")
    val displayed: EventMetricType<NoExtras> by lazy {
        // NoExtras together with an empty allowedExtraKeys list means this event is recorded
        // without any extra data.
        fun createDisplayedMetric(): EventMetricType<NoExtras> {
            return EventMetricType<NoExtras>(
                CommonMetricData(
                    disabled = false,
                    category = "crash_reporter",
                    lifetime = Lifetime.PING,
                    name = "displayed",
                    sendInPings = listOf("metrics"),
                ),
                allowedExtraKeys = emptyList(),
            )
        }
        createDisplayedMetric()
    }
}
