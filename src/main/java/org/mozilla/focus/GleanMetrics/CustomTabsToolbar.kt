/*
 * Declares the Glean events for the custom tab toolbar. Taps on its action button and close button
 * carry no extras, while taps on browser menu and navigation items carry an optional item string.
 * The nested BrowserMenuActionExtra and NavigationToolbarActionExtra share simple names with the
 * classes in BrowserMenu but are separate types, so each event's type parameter accepts only the
 * extra from its own object. All four events use the custom_tabs_toolbar category, are built
 * lazily on first access and go in the metrics ping.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras

object CustomTabsToolbar {

    /**
     * An extra for the `browser_menu_action` event.
     *
     * @property item A description of what item was tapped.
     */
    data class BrowserMenuActionExtra(
        private val item: String? = null
    ): EventExtras {
        /**
         * Writes item unchanged under the item key when non-null, and with the default null the
         * map is empty.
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
     * @property item A description of what item was tapped.
     */
    data class NavigationToolbarActionExtra(
        private val item: String? = null
    ): EventExtras {
        /**
         * For NavigationToolbarActionExtra(item = "back") the record is {item=back}. This key has
         * to match the event's allowedExtraKeys.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            item?.let { map["item"] = it }
            return map
        }
    }

    /**
     * User tapped the custom tab toolbar's action button.
     */
    @get:JvmName("actionButtonTapped")
    val actionButtonTapped: EventMetricType<NoExtras> by lazy {
        // An empty allowedExtraKeys list pairs with NoExtras, so this event takes no extra data.
        fun createActionButtonTappedMetric(): EventMetricType<NoExtras> {
            return EventMetricType<NoExtras>(
                CommonMetricData(
                    disabled = false,
                    category = "custom_tabs_toolbar",
                    lifetime = Lifetime.PING,
                    name = "action_button_tapped",
                    sendInPings = listOf("metrics"),
                ),
                allowedExtraKeys = emptyList(),
            )
        }
        createActionButtonTappedMetric()
    }

    /**
     * User tapped the custom tab toolbar close tab button.
     */
    @get:JvmName("closeTabTapped")
    val closeTabTapped: EventMetricType<NoExtras> by lazy {
        // Built the same way as the action button event, differing only in name.
        fun createCloseTabTappedMetric(): EventMetricType<NoExtras> {
            return EventMetricType<NoExtras>(
                CommonMetricData(
                    disabled = false,
                    category = "custom_tabs_toolbar",
                    lifetime = Lifetime.PING,
                    name = "close_tab_tapped",
                    sendInPings = listOf("metrics"),
                ),
                allowedExtraKeys = emptyList(),
            )
        }
        createCloseTabTappedMetric()
    }

    /**
     * User tapped an item in the toolbar's browser menu.
     */
    @get:JvmName("browserMenuAction")
    val browserMenuAction: EventMetricType<BrowserMenuActionExtra> by lazy {
        // The custom_tabs_toolbar category, not browser_menu, keeps these events apart from the
        // same-named events in BrowserMenu.
        fun createBrowserMenuActionMetric(): EventMetricType<BrowserMenuActionExtra> {
            return EventMetricType<BrowserMenuActionExtra>(
                CommonMetricData(
                    disabled = false,
                    category = "custom_tabs_toolbar",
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
     * User tapped an item in the toolbar's navigation.
     */
    @get:JvmName("navigationToolbarAction")
    val navigationToolbarAction: EventMetricType<NavigationToolbarActionExtra> by lazy {
        fun createNavigationToolbarActionMetric(): EventMetricType<NavigationToolbarActionExtra> {
            return EventMetricType<NavigationToolbarActionExtra>(
                CommonMetricData(
                    disabled = false,
                    category = "custom_tabs_toolbar",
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
