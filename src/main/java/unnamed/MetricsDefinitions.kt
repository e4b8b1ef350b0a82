package unnamed

import android.content.Context

/**
 * The crash reporter's telemetry service, which the app hands it beside the reporting services.
 * It records nothing: the crash count metric that it would record (`crash_metrics.crash_count`) is
 * built by `MetricTypeFactory2` (kind 0), which no first-commit line creates with that kind.
 */
class MetricsDefinitions(@Suppress("UNUSED_PARAMETER") context: Context)
