/*
 * Declares one event metric with no extras. Its supplier builds it on first read, and later reads
 * share that instance.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras
import unnamed.MetricsSupplier

object RecentApps {

    @JvmStatic
    @get:JvmName("appRemovedFromList")
    val appRemovedFromList: EventMetricType<NoExtras> by lazy(MetricsSupplier(3))
}
