package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.LabeledCounter
import mozilla.telemetry.glean.internal.LabeledMetricData

/**
 * A metric kept apart for each label. The submetric given is the kind of metric each label gets
 * (the definitions give only counters); labels, when given, are the only ones accepted. The
 * definitions only make it: no built code records into it yet.
 */
class LabeledMetricType<T>(
    meta: LabeledMetricData,
    subMetric: T,
    labels: Set<String>?,
) {
    private val inner = when (subMetric) {
        is CounterMetricType -> LabeledCounter(meta, labels?.toList())
        else -> throw IllegalStateException("Can not create a labeled version of this metric type")
    }
}
