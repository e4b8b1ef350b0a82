/*
 * Declares two search-bar event metrics: one without extras, and one whose extras carry an
 * optional engine name. Both are created on first access through lazy delegates and then reused.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras
import unnamed.EventMetricSupplier
import unnamed.PerformedSearchMetricSupplier

object SearchBar {
    data class PerformedSearchExtra(
        val engineName: String?
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            // The engine name is stored verbatim. A null engineName leaves the map empty rather
            // than storing a placeholder.
            engineName?.let { set("engine_name", it) }
        }
    }

    @JvmStatic
    @get:JvmName("enteredUrl")
    val enteredUrl: EventMetricType<NoExtras> by lazy(EventMetricSupplier(3))

    @JvmStatic
    @get:JvmName("performedSearch")
    val performedSearch: EventMetricType<PerformedSearchExtra> by lazy(PerformedSearchMetricSupplier(3))
}
