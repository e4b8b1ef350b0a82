package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras
import unnamed.DownloadCanceledFactory
import unnamed.DownloadCompletedFactory
import unnamed.DownloadFailedFactory
import unnamed.DownloadMetricFactory
import unnamed.OpenButtonTappedFactory
import unnamed.TelemetryEventMetrics

/**
 * Metrics related to file downloads and opening downloads
 */
object Downloads {
    /**
     * Each delegate runs its factory once, on the first read of the matching property, using
     * Kotlin's default synchronized lazy mode, and later reads reuse that instance. The stored
     * type is Any, so the getters below must cast it.
     */
    private val downloadCanceledDelegate: Lazy<Any> = lazy(DownloadCanceledFactory(0))

    private val downloadCompletedDelegate: Lazy<Any> = lazy(DownloadCompletedFactory(2))

    private val downloadFailedDelegate: Lazy<Any> = lazy(DownloadFailedFactory(0))

    private val downloadPausedDelegate: Lazy<Any> = lazy(DownloadMetricFactory(0))

    private val downloadStartedDelegate: Lazy<Any> = lazy(TelemetryEventMetrics(1))

    private val openButtonTappedDelegate: Lazy<Any> = lazy(OpenButtonTappedFactory(0))

    /**
     * User canceled a download
     */
    @JvmStatic
    @get:JvmName("downloadCanceled")
    @Suppress("UNCHECKED_CAST")
    val downloadCanceled: EventMetricType<NoExtras>
        get() = downloadCanceledDelegate.value as EventMetricType<NoExtras>

    /**
     * Completed a download
     */
    @JvmStatic
    @get:JvmName("downloadCompleted")
    @Suppress("UNCHECKED_CAST")
    val downloadCompleted: EventMetricType<NoExtras>
        get() = downloadCompletedDelegate.value as EventMetricType<NoExtras>

    /**
     * A download failed
     */
    @JvmStatic
    @get:JvmName("downloadFailed")
    @Suppress("UNCHECKED_CAST")
    val downloadFailed: EventMetricType<DownloadFailedExtra>
        get() = downloadFailedDelegate.value as EventMetricType<DownloadFailedExtra>

    /**
     * User paused a download
     */
    @JvmStatic
    @get:JvmName("downloadPaused")
    @Suppress("UNCHECKED_CAST")
    val downloadPaused: EventMetricType<NoExtras>
        get() = downloadPausedDelegate.value as EventMetricType<NoExtras>

    /**
     * User began a download
     */
    @JvmStatic
    @get:JvmName("downloadStarted")
    @Suppress("UNCHECKED_CAST")
    val downloadStarted: EventMetricType<NoExtras>
        get() = downloadStartedDelegate.value as EventMetricType<NoExtras>

    /**
     * User tapped the open button after downloading a file
     */
    @JvmStatic
    @get:JvmName("openButtonTapped")
    @Suppress("UNCHECKED_CAST")
    val openButtonTapped: EventMetricType<OpenButtonTappedExtra>
        get() = openButtonTappedDelegate.value as EventMetricType<OpenButtonTappedExtra>

    /**
     * The value of an event metric must be a subclass of the EventExtras interface.
     *
     * @param fileExtension extension of the downloaded file
     */
    data class DownloadFailedExtra(val fileExtension: String? = null) : EventExtras {
        // Null fields are left out of the record rather than written as empty, so with no
        // extension the map is empty. An empty string is kept and sent as "".
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            fileExtension?.let {
                map["file_extension"] = it
            }
            return map
        }
    }

    /**
     * The value of an event metric must be a subclass of the EventExtras interface.
     *
     * @param fileExtension extension of the downloaded file
     * @param openSuccessful whether the file was opened successfully
     */
    data class OpenButtonTappedExtra(
        val fileExtension: String? = null,
        val openSuccessful: Boolean? = null
    ) : EventExtras {
        /**
         * Each key appears only when its field is non-null, so partial extras are allowed: for
         * example, (fileExtension = "pdf") gives {"file_extension": "pdf"} with no open_successful
         * key.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            fileExtension?.let {
                map["file_extension"] = it
            }
            openSuccessful?.let {
                // Boolean.toString yields "true" or "false".
                map["open_successful"] = it.toString()
            }
            return map
        }
    }
}
