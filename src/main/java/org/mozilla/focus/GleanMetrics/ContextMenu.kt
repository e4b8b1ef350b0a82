/*
 * Declares one Glean event, item_tapped in the context_menu category, that records a tap on a
 * context menu item with the tapped item's name as an optional extra. The event is built lazily on
 * first access and sent in the metrics ping.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType

object ContextMenu {

    /**
     * An extra for the `item_tapped` event.
     *
     * @property itemName A description of what was tapped.
     */
    data class ItemTappedExtra(
        private val itemName: String? = null
    ): EventExtras {
        /**
         * A non-null itemName is written under item_name, the only key the event allows, and a
         * null itemName gives an empty map.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = LinkedHashMap<String, String>()
            itemName?.let { map["item_name"] = it }
            return map
        }
    }

    /**
     * An item was tapped in the context menu.
     */
    @get:JvmName("itemTapped")
    val itemTapped: EventMetricType<ItemTappedExtra> by lazy {
        fun createItemTappedMetric(): EventMetricType<ItemTappedExtra> {
            return EventMetricType<ItemTappedExtra>(
                CommonMetricData(
                    disabled = false,
                    category = "context_menu",
                    lifetime = Lifetime.PING,
                    name = "item_tapped",
                    sendInPings = listOf("metrics"),
                ),
                allowedExtraKeys = listOf("item_name"),
            )
        }
        createItemTappedMetric()
    }
}
