/*
 * Declares the allow-list telemetry events as lazy PUBLICATION-mode properties, each built on
 * first access by the factory object passed to lazy. allowListOpened uses NoExtras, so it records
 * no extra keys. The other two events take an Extra record whose nullable listSize becomes the
 * list_size entry.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras
import unnamed.AllowListClearedFactory
import unnamed.AllowListOpenedFactory
import unnamed.SelectedItemsRemovedFactory

/**
 * This category captures data about tracking protection exceptions.
 */
object TrackingProtectionExceptions {
    @get:JvmName("allowListCleared")
    val allowListCleared: EventMetricType<AllowListClearedExtra> by lazy(LazyThreadSafetyMode.PUBLICATION, AllowListClearedFactory(5))

    @get:JvmName("allowListOpened")
    val allowListOpened: EventMetricType<NoExtras> by lazy(LazyThreadSafetyMode.PUBLICATION, AllowListOpenedFactory(1))

    @get:JvmName("selectedItemsRemoved")
    val selectedItemsRemoved: EventMetricType<SelectedItemsRemovedExtra> by lazy(LazyThreadSafetyMode.PUBLICATION, SelectedItemsRemovedFactory(1))

    data class AllowListClearedExtra(
        /**
         * Number of cleared domains
         */
        private val listSize: Int?
    ) : EventExtras {
        // listSize is written in decimal, so 12 gives list_size=12. Zero is kept as list_size=0,
        // and only null gives an empty map.
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            
            listSize?.let {
                map["list_size"] = it.toString()
            }
            return map
        }
    }

    /**
     * Uses the same list_size key and null-skipping conversion as AllowListClearedExtra; the two
     * differ only in which event they are passed to.
     */
    data class SelectedItemsRemovedExtra(
        /**
         * The number of deselected domains in list
         */
        private val listSize: Int?
    ) : EventExtras {
        override fun toExtraRecord(): MutableMap<String, String> {
            val map = mutableMapOf<String, String>()
            
            listSize?.let {
                map["list_size"] = it.toString()
            }
            return map
        }
    }
}
