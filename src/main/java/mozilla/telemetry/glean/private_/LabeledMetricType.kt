package mozilla.telemetry.glean.private_

import mozilla.telemetry.glean.internal.LabeledBoolean
import mozilla.telemetry.glean.internal.LabeledCounter
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.LabeledString

/**
 * A metric kept apart for each label. The submetric given is the kind of metric each label gets;
 * labels, when given, are the only ones accepted, and any other is recorded under
 * "__other__".
 */
class LabeledMetricType<T>(
    meta: LabeledMetricData,
    subMetric: T,
    labels: Set<String>?,
) {
    private val inner: Any = when (subMetric) {
        is CounterMetricType -> LabeledCounter(meta, labels?.toList())
        is BooleanMetricType -> LabeledBoolean(meta, labels?.toList())
        is StringMetricType -> LabeledString(meta, labels?.toList())
        else -> throw IllegalStateException("Can not create a labeled version of this metric type")
    }

    @Suppress("UNCHECKED_CAST")
    operator fun get(label: String): T = when (inner) {
        is LabeledCounter -> CounterMetricType(inner.get(label))
        is LabeledBoolean -> BooleanMetricType(inner.get(label))
        is LabeledString -> StringMetricType(inner.get(label))
        else -> throw IllegalStateException("Can not create a labeled version of this metric type")
    } as T
}
