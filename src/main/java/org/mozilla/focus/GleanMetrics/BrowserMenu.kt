/*
 * Declares two Glean events in the browser_menu category that record taps on browser menu items
 * and on navigation toolbar items. Each event carries an optional item string through its own
 * extra class, whose toExtraRecord writes it under the item key that the event allows. Both events
 * are built lazily on first access and sent in the metrics ping.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType

object BrowserMenu {

    /**
     * An extra for the `browser_menu_action` event.
     *
     * @property item The menu item.
     */
    data class BrowserMenuActionExtra(
        private val item: String? = null
    ): EventExtras {
        /**
         * item is copied into the map unchanged when non-null, e.g. BrowserMenuActionExtra(item =
         * "x") yields {item=x}. A null item gives an empty map and an event with no extras.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            item?.let { map["item"] = it }
            return map
        }
    }

    /**
     * An extra for the `navigation_toolbar_action` event.
     *
     * @property item The menu item.
     */
    data class NavigationToolbarActionExtra(
        private val item: String? = null
    ): EventExtras {
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            item?.let { map["item"] = it }
            return map
        }
    }

    /**
     * User tapped on a browser menu item.
     */
    @get:JvmName("browserMenuAction")
    val browserMenuAction: EventMetricType<BrowserMenuActionExtra> by lazy {
        // allowedExtraKeys names only item, which matches the key written by
        // BrowserMenuActionExtra.
        fun createBrowserMenuActionMetric(): EventMetricType<BrowserMenuActionExtra> {
            return EventMetricType<BrowserMenuActionExtra>(
                CommonMetricData(
                    disabled = false,
                    category = "browser_menu",
                    lifetime = Lifetime.PING,
                    name = "browser_menu_action",
                    sendInPings = listOf("metrics"),
                ),
                allowedExtraKeys = listOf("item"),
            )
        }
        createBrowserMenuActionMetric()
    }

    /**
     * User tapped on a navigation toolbar menu item.
     */
    @get:JvmName("navigationToolbarAction")
    val navigationToolbarAction: EventMetricType<NavigationToolbarActionExtra> by lazy {
        // Same single item key as the browser menu event, here paired with
        // NavigationToolbarActionExtra.
        fun createNavigationToolbarActionMetric(): EventMetricType<NavigationToolbarActionExtra> {
            return EventMetricType<NavigationToolbarActionExtra>(
                CommonMetricData(
                    disabled = false,
                    category = "browser_menu",
                    lifetime = Lifetime.PING,
                    name = "navigation_toolbar_action",
                    sendInPings = listOf("metrics"),
                ),
                allowedExtraKeys = listOf("item"),
            )
        }
        createNavigationToolbarActionMetric()
    }
}
