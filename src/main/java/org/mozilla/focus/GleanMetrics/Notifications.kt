package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.BooleanMetricType
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras
import unnamed.DownloadFailedFactory
import unnamed.DownloadMetricFactory
import unnamed.OpenButtonTappedFactory
import unnamed.TelemetryEventMetrics

/**
 * Metrics related to notifications
 */
object Notifications {
    /**
     * The extras type is set only by the unchecked cast in the getter. Generic arguments are
     * erased, so the cast checks only the raw EventMetricType and would not catch a different
     * extras type.
     */
    private val eraseOpenButtonTappedDelegate: Lazy<Any> = lazy(DownloadFailedFactory(2))

    private val notificationTappedDelegate: Lazy<Any> = lazy(DownloadMetricFactory(2))

    private val openButtonTappedDelegate: Lazy<Any> = lazy(TelemetryEventMetrics(3))

    /**
     * Unlike the three event metrics above, this one is read back as a plain BooleanMetricType, so
     * no unchecked-cast suppression is needed.
     */
    private val permissionGrantedDelegate: Lazy<Any> = lazy(OpenButtonTappedFactory(2))

    /**
     * User tapped the erase and open button in the notification
     */
    @JvmStatic
    @get:JvmName("eraseOpenButtonTapped")
    @Suppress("UNCHECKED_CAST")
    val eraseOpenButtonTapped: EventMetricType<EraseOpenButtonTappedExtra>
        get() = eraseOpenButtonTappedDelegate.value as EventMetricType<EraseOpenButtonTappedExtra>

    /**
     * User tapped the notification
     */
    @JvmStatic
    @get:JvmName("notificationTapped")
    @Suppress("UNCHECKED_CAST")
    val notificationTapped: EventMetricType<NoExtras>
        get() = notificationTappedDelegate.value as EventMetricType<NoExtras>

    /**
     * User tapped the open button in the notification
     */
    @JvmStatic
    @get:JvmName("openButtonTapped")
    @Suppress("UNCHECKED_CAST")
    val openButtonTapped: EventMetricType<NoExtras>
        get() = openButtonTappedDelegate.value as EventMetricType<NoExtras>

    /**
     * Was the permission for notifications granted to the app
     */
    @JvmStatic
    @get:JvmName("permissionGranted")
    val permissionGranted: BooleanMetricType
        get() = permissionGrantedDelegate.value as BooleanMetricType

    /**
     * The value of an event metric must be a subclass of the EventExtras interface.
     *
     * @param openedTabs number of opened tabs
     */
    data class EraseOpenButtonTappedExtra(val openedTabs: Int? = null) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            // Null leaves opened_tabs out of the record, while zero is recorded as "0".
            openedTabs?.let {
                map["opened_tabs"] = it.toString()
            }
            return map
        }
    }
}
