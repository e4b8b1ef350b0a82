/*
 * Declares the Glean telemetry metrics in the browser category: string metrics for the default
 * search engine, install source and overridden locale, a boolean for default-browser status,
 * counters for loaded URIs and site-issue reports, and an event for back button taps. Each
 * property builds its metric type lazily on first access and keeps that instance for the life of
 * the Browser object. The @get:JvmName annotations give Java callers getters named exactly like
 * the properties. Only installSource differs in configuration: it uses application lifetime and is
 * sent in both the baseline and metrics pings.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.BooleanMetricType
import mozilla.telemetry.glean.private_.CounterMetricType
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.StringMetricType

object Browser {

    /**
     * An extra for the `back_button_pressed` event.
     *
     * @property actionPerformed A description of what action was performed as a result of
     * tapping the back button.
     */
    data class BackButtonPressedExtra(
        private val actionPerformed: String? = null
    ): EventExtras {
        /**
         * Unlike the Boolean extras, actionPerformed is stored as given with no conversion. A null
         * value leaves the map empty, and any non-null string, including an empty one, is written
         * under action_performed.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            actionPerformed?.let { map["action_performed"] = it }
            return map
        }
    }

    /**
     * The name of the current default search engine.
     */
    @get:JvmName("defaultSearchEngine")
    val defaultSearchEngine: StringMetricType by lazy {
        fun createDefaultSearchEngineMetric(): StringMetricType {
            return StringMetricType(
                CommonMetricData(
                    disabled = false,
                    category = "browser",
                    lifetime = Lifetime.PING,
                    name = "default_search_engine",
                    sendInPings = listOf("metrics"),
                )
            )
        }
        createDefaultSearchEngineMetric()
    }

    /**
     * A total count of URIs loaded
     */
    @get:JvmName("totalUriCount")
    val totalUriCount: CounterMetricType by lazy {
        // Callers add to this counter, and with ping lifetime its running total belongs to the
        // next metrics ping.
        fun createTotalUriCountMetric(): CounterMetricType {
            return CounterMetricType(
                CommonMetricData(
                    disabled = false,
                    category = "browser",
                    lifetime = Lifetime.PING,
                    name = "total_uri_count",
                    sendInPings = listOf("metrics"),
                )
            )
        }
        createTotalUriCountMetric()
    }

    /**
     * True if the app is set as the default browser, false otherwise.
     */
    @get:JvmName("isDefault")
    val isDefault: BooleanMetricType by lazy {
        // A boolean metric holds a single value that each set call replaces, unlike the counters
        // in this object, which accumulate.
        fun createIsDefaultMetric(): BooleanMetricType {
            return BooleanMetricType(
                CommonMetricData(
                    disabled = false,
                    category = "browser",
                    lifetime = Lifetime.PING,
                    name = "is_default",
                    sendInPings = listOf("metrics"),
                )
            )
        }
        createIsDefaultMetric()
    }

    /**
     * A possible installation source for the app.
     */
    @get:JvmName("installSource")
    val installSource: StringMetricType by lazy {
        // Application lifetime keeps the value for the current app run instead of tying it to each
        // metrics ping like the other metrics here. The value is also included in the baseline
        // ping.
        fun createInstallSourceMetric(): StringMetricType {
            return StringMetricType(
                CommonMetricData(
                    disabled = false,
                    category = "browser",
                    lifetime = Lifetime.APPLICATION,
                    name = "install_source",
                    sendInPings = listOf("baseline", "metrics"),
                )
            )
        }
        createInstallSourceMetric()
    }

    /**
     * User tapped the back button.
     */
    @get:JvmName("backButtonPressed")
    val backButtonPressed: EventMetricType<BackButtonPressedExtra> by lazy {
        // The event accepts only the action_performed extra key, which is the single key
        // BackButtonPressedExtra can write.
        fun createBackButtonPressedMetric(): EventMetricType<BackButtonPressedExtra> {
            return EventMetricType<BackButtonPressedExtra>(
                CommonMetricData(
                    disabled = false,
                    category = "browser",
                    lifetime = Lifetime.PING,
                    name = "back_button_pressed",
                    sendInPings = listOf("metrics"),
                ),
                allowedExtraKeys = listOf("action_performed"),
            )
        }
        createBackButtonPressedMetric()
    }

    /**
     * The user tapped the "Report site issue" menu item.
     */
    @get:JvmName("reportSiteIssueCounter")
    val reportSiteIssueCounter: CounterMetricType by lazy {
        fun createReportSiteIssueCounterMetric(): CounterMetricType {
            return CounterMetricType(
                CommonMetricData(
                    disabled = false,
                    category = "browser",
                    lifetime = Lifetime.PING,
                    name = "report_site_issue_counter",
                    sendInPings = listOf("metrics"),
                )
            )
        }
        createReportSiteIssueCounterMetric()
    }

    /**
     * A locale that has been overridden to a different value.
     */
    @get:JvmName("localeOverride")
    val localeOverride: StringMetricType by lazy {
        fun createLocaleOverrideMetric(): StringMetricType {
            return StringMetricType(
                CommonMetricData(
                    disabled = false,
                    category = "browser",
                    lifetime = Lifetime.PING,
                    name = "locale_override",
                    sendInPings = listOf("metrics"),
                )
            )
        }
        createLocaleOverrideMetric()
    }
}
