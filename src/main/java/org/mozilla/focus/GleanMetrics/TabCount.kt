/*
 * Declares the tab metrics: one custom distribution sent in the metrics ping, and seven events
 * sent in the events ping, each event typed with its own extras class. Every extras class turns
 * its nullable fields into a string map, adding a key only when the field is set. Each event's
 * allowedExtraKeys lists exactly the keys its class can write. All eight metrics are built lazily
 * on first read. Six events carry only opened_tabs, and newTabOpened also carries a source string.
 */
package org.mozilla.focus.GleanMetrics

import java.util.LinkedHashMap

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.HistogramType
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.CustomDistributionMetricType
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType

object TabCount {
    /**
     * Samples are grouped into 18 linearly spaced buckets covering 0 to 500. Lifetime.PING clears
     * the distribution after each metrics ping, so each ping holds only the samples taken since
     * the previous one.
     */
    @get:JvmName("appBackgrounded")
    val appBackgrounded: CustomDistributionMetricType by lazy {
            CustomDistributionMetricType(
                CommonMetricData(
                            category = "tab_count",
                            name = "app_backgrounded",
                            sendInPings = listOf("metrics"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                rangeMin = 0L,
                rangeMax = 500L,
                bucketCount = 18L,
                histogramType = HistogramType.LINEAR
        )
        }
    /** 
     * Tracks tab erase button usage
     */
    @get:JvmName("eraseButtonTapped")
    val eraseButtonTapped: EventMetricType<EraseButtonTappedExtra> by lazy {
            // The opened_tabs value comes from the caller at record time through
            // EraseButtonTappedExtra; this metric does not count tabs itself.
            EventMetricType<EraseButtonTappedExtra>(
                CommonMetricData(        
                            category = "tab_count",
                            name = "erase_button_tapped",
                            sendInPings = listOf("events"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = listOf("opened_tabs")
            )
        }
    /** 
     * Measures when the user opened a new tab.
     */
    @get:JvmName("newTabOpened")
    val newTabOpened: EventMetricType<NewTabOpenedExtra> by lazy {
            // Two allowed keys, matching what NewTabOpenedExtra writes. Either key may be missing
            // from a recorded event when its field is null.
            EventMetricType<NewTabOpenedExtra>(
                CommonMetricData(        
                            category = "tab_count",
                            name = "new_tab_opened",
                            sendInPings = listOf("events"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = listOf("opened_tabs", "source")
            )
        }
    /** 
     * Measures when the user tapped to add a new tab from the session list
     */
    @get:JvmName("sessionAddNewTabTapped")
    val sessionAddNewTabTapped: EventMetricType<SessionAddNewTabTappedExtra> by lazy {
            EventMetricType<SessionAddNewTabTappedExtra>(
                CommonMetricData(        
                            category = "tab_count",
                            name = "session_add_new_tab_tapped",
                            sendInPings = listOf("events"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = listOf("opened_tabs")
            )
        }
    /** 
     * Tracks tab button usage
     */
    @get:JvmName("sessionButtonTapped")
    val sessionButtonTapped: EventMetricType<SessionButtonTappedExtra> by lazy {
            // Recorded with SessionButtonTappedExtra. Like the other session events, its
            // opened_tabs is whatever Int the caller supplies.
            EventMetricType<SessionButtonTappedExtra>(
                CommonMetricData(        
                            category = "tab_count",
                            name = "session_button_tapped",
                            sendInPings = listOf("events"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = listOf("opened_tabs")
            )
        }
    /** 
     * Measures when the user tapped to close the other tabs
     */
    @get:JvmName("sessionCloseOthersTapped")
    val sessionCloseOthersTapped: EventMetricType<SessionCloseOthersTappedExtra> by lazy {
            EventMetricType<SessionCloseOthersTappedExtra>(
                CommonMetricData(        
                            category = "tab_count",
                            name = "session_close_others_tapped",
                            sendInPings = listOf("events"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = listOf("opened_tabs")
            )
        }
    /** 
     * Measures when the user closed a tab from the session list
     */
    @get:JvmName("sessionListClosed")
    val sessionListClosed: EventMetricType<SessionListClosedExtra> by lazy {
            EventMetricType<SessionListClosedExtra>(
                CommonMetricData(        
                            category = "tab_count",
                            name = "session_list_closed",
                            sendInPings = listOf("events"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = listOf("opened_tabs")
            )
        }
    /** 
     * Measures when the user opens a tab from the session list
     */
    @get:JvmName("sessionListItemTapped")
    val sessionListItemTapped: EventMetricType<SessionListItemTappedExtra> by lazy {
            // As with every event here, Lifetime.PING clears the recorded events once the events
            // ping carrying them is sent.
            EventMetricType<SessionListItemTappedExtra>(
                CommonMetricData(        
                            category = "tab_count",
                            name = "session_list_item_tapped",
                            sendInPings = listOf("events"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = listOf("opened_tabs")
            )
        }

    /**
     * The Int is written in decimal via toString, so EraseButtonTappedExtra(openedTabs = 4) yields
     * {"opened_tabs": "4"}. A null openedTabs yields an empty map.
     */
    data class EraseButtonTappedExtra(
        val openedTabs: Int?
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            this.openedTabs?.let {
                map.put("opened_tabs", it.toString())
            }
            return map
        }
    }

    /**
     * Each field is checked on its own, so any mix of present and missing keys can occur.
     * NewTabOpenedExtra(openedTabs = 2, source = null) yields only {"opened_tabs": "2"}, and
     * source is stored exactly as given.
     */
    data class NewTabOpenedExtra(
        val openedTabs: Int?,
        val source: String?
    ) : EventExtras {
        /**
         * LinkedHashMap keeps insertion order, so opened_tabs comes before source whenever both
         * are present.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            this.openedTabs?.let {
                map.put("opened_tabs", it.toString())
            }
            this.source?.let {
                map.put("source", it)
            }
            return map
        }
    }

    /**
     * Same single-key mapping as EraseButtonTappedExtra. It is kept as a distinct type so that
     * each event metric accepts only its own extras class.
     */
    data class SessionAddNewTabTappedExtra(
        val openedTabs: Int?
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            this.openedTabs?.let {
                map.put("opened_tabs", it.toString())
            }
            return map
        }
    }

    /**
     * Writes opened_tabs only when it is non-null; otherwise it returns an empty map, and the
     * event carries no extra.
     */
    data class SessionButtonTappedExtra(
        val openedTabs: Int?
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            this.openedTabs?.let {
                map.put("opened_tabs", it.toString())
            }
            return map
        }
    }

    data class SessionCloseOthersTappedExtra(
        val openedTabs: Int?
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            this.openedTabs?.let {
                map.put("opened_tabs", it.toString())
            }
            return map
        }
    }

    /**
     * Same shape as the other single-key classes. A data class, so two instances with equal
     * openedTabs compare equal.
     */
    data class SessionListClosedExtra(
        val openedTabs: Int?
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            this.openedTabs?.let {
                map.put("opened_tabs", it.toString())
            }
            return map
        }
    }

    /**
     * No range check is made here, so zero or a negative count is written as-is; for example,
     * openedTabs = 0 yields {"opened_tabs": "0"}.
     */
    data class SessionListItemTappedExtra(
        val openedTabs: Int?
    ) : EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            this.openedTabs?.let {
                map.put("opened_tabs", it.toString())
            }
            return map
        }
    }
}
