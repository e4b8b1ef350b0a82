/*
 * Declares the Glean telemetry metrics for domain autocomplete: three counters for changes to the
 * domain list and two events for the Top Sites and Favorite Sites settings. Each metric is a
 * lazily built property of the Autocomplete object, so its Glean metric object is created on first
 * access and then reused. Event metrics are typed by a nested extra class whose toExtraRecord
 * output supplies the key-value pairs recorded with the event. The keys that output writes have to
 * appear in the event's allowedExtraKeys. All five metrics have ping lifetime and are sent only in
 * the metrics ping.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.CounterMetricType
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType

object Autocomplete {

    /**
     * An extra for the `favorite_sites_setting_changed` event.
     *
     * @property isEnabled True if Favorite Sites is enabled after the setting changed,
     * false otherwise.
     */
    data class FavoriteSitesSettingChangedExtra(
        private val isEnabled: Boolean? = null
    ): EventExtras {
        /**
         * Builds the extra map from the nullable flag. isEnabled = true yields {is_enabled=true},
         * with the Boolean turned into the string "true". The default null yields an empty map, so
         * the event is recorded with no extras.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            isEnabled?.let { map["is_enabled"] = it.toString() }
            return map
        }
    }

    /**
     * An extra for the `top_sites_setting_changed` event.
     *
     * @property isEnabled True if Top Sites is enabled after the setting changed,
     * false otherwise.
     */
    data class TopSitesSettingChangedExtra(
        private val isEnabled: Boolean? = null
    ): EventExtras {
        /**
         * Same conversion as the Favorite Sites extra. The is_enabled key has to stay equal to the
         * entry in allowedExtraKeys of topSitesSettingChanged.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            isEnabled?.let { map["is_enabled"] = it.toString() }
            return map
        }
    }

    /**
     * The domain autocomplete list has changed order
     */
    @get:JvmName("listOrderChanged")
    val listOrderChanged: CounterMetricType by lazy {
        // The local factory runs only inside the lazy block. Kotlin's lazy delegate synchronizes
        // by default, so concurrent first reads still produce a single CounterMetricType.
        fun createListOrderChangedMetric(): CounterMetricType {
            return CounterMetricType(
                CommonMetricData(
                    disabled = false,
                    category = "autocomplete",
                    lifetime = Lifetime.PING,
                    name = "list_order_changed",
                    sendInPings = listOf("metrics"),
                )
            )
        }
        createListOrderChangedMetric()
    }

    /**
     * A domain has been added to the autocomplete list.
     */
    @get:JvmName("domainAdded")
    val domainAdded: CounterMetricType by lazy {
        fun createDomainAddedMetric(): CounterMetricType {
            return CounterMetricType(
                CommonMetricData(
                    disabled = false,
                    category = "autocomplete",
                    lifetime = Lifetime.PING,
                    name = "domain_added",
                    sendInPings = listOf("metrics"),
                )
            )
        }
        createDomainAddedMetric()
    }

    /**
     * A domain has been removed from the autocomplete list.
     */
    @get:JvmName("domainRemoved")
    val domainRemoved: CounterMetricType by lazy {
        fun createDomainRemovedMetric(): CounterMetricType {
            return CounterMetricType(
                CommonMetricData(
                    disabled = false,
                    category = "autocomplete",
                    lifetime = Lifetime.PING,
                    name = "domain_removed",
                    sendInPings = listOf("metrics"),
                )
            )
        }
        createDomainRemovedMetric()
    }

    /**
     * The Top Sites setting has been changed.
     */
    @get:JvmName("topSitesSettingChanged")
    val topSitesSettingChanged: EventMetricType<TopSitesSettingChangedExtra> by lazy {
        // The type parameter ties record calls to TopSitesSettingChangedExtra, and
        // allowedExtraKeys lists the one key that class can emit.
        fun createTopSitesSettingChangedMetric(): EventMetricType<TopSitesSettingChangedExtra> {
            return EventMetricType<TopSitesSettingChangedExtra>(
                CommonMetricData(
                    disabled = false,
                    category = "autocomplete",
                    lifetime = Lifetime.PING,
                    name = "top_sites_setting_changed",
                    sendInPings = listOf("metrics"),
                ),
                allowedExtraKeys = listOf("is_enabled"),
            )
        }
        createTopSitesSettingChangedMetric()
    }

    /**
     * The Favorite Sites setting has been changed.
     */
    @get:JvmName("favoriteSitesSettingChanged")
    val favoriteSitesSettingChanged: EventMetricType<FavoriteSitesSettingChangedExtra> by lazy {
        fun createFavoriteSitesSettingChangedMetric(): EventMetricType<FavoriteSitesSettingChangedExtra> {
            return EventMetricType<FavoriteSitesSettingChangedExtra>(
                CommonMetricData(
                    disabled = false,
                    category = "autocomplete",
                    lifetime = Lifetime.PING,
                    name = "favorite_sites_setting_changed",
                    sendInPings = listOf("metrics"),
                ),
                allowedExtraKeys = listOf("is_enabled"),
            )
        }
        createFavoriteSitesSettingChangedMetric()
    }
}
