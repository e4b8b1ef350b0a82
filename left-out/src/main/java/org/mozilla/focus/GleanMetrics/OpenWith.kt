package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras
import unnamed.BuildInfoFactory
import unnamed.ListDisplayedFactory
import unnamed.ListItemTappedFactory

/**
 * System's "Open With" behaviour.
 */
object OpenWith {
    private val installFirefoxDelegate: Lazy<Any> = lazy(BuildInfoFactory(1))

    private val listDisplayedDelegate: Lazy<Any> = lazy(ListDisplayedFactory(2))

    /**
     * The getter's cast fixes ListItemTappedExtra as the extras type. Because of erasure, only the
     * raw EventMetricType is actually checked.
     */
    private val listItemTappedDelegate: Lazy<Any> = lazy(ListItemTappedFactory(1))

    /**
     * Tap on the install Firefox button.
     */
    @JvmStatic
    @get:JvmName("installFirefox")
    @Suppress("UNCHECKED_CAST")
    val installFirefox: EventMetricType<NoExtras>
        get() = installFirefoxDelegate.value as EventMetricType<NoExtras>

    /**
     * Displayed the list of installed apps
     */
    @JvmStatic
    @get:JvmName("listDisplayed")
    @Suppress("UNCHECKED_CAST")
    val listDisplayed: EventMetricType<ListDisplayedExtra>
        get() = listDisplayedDelegate.value as EventMetricType<ListDisplayedExtra>

    /**
     * Tap on an item in the list
     */
    @JvmStatic
    @get:JvmName("listItemTapped")
    @Suppress("UNCHECKED_CAST")
    val listItemTapped: EventMetricType<ListItemTappedExtra>
        get() = listItemTappedDelegate.value as EventMetricType<ListItemTappedExtra>

    /**
     * The value of an event metric must be a subclass of the EventExtras interface.
     *
     * @param listSize how many items are in the list
     */
    data class ListDisplayedExtra(val listSize: Int? = null) : EventExtras {
        // listSize is written in decimal via toString, so 5 becomes "5". A null size leaves
        // list_size out and gives an empty record.
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            listSize?.let {
                map["list_size"] = it.toString()
            }
            return map
        }
    }

    /**
     * The value of an event metric must be a subclass of the EventExtras interface.
     *
     * @param packageName value recorded as `package_name` for the selected item in the list
     */
    data class ListItemTappedExtra(val packageName: Boolean? = null) : EventExtras {
        /**
         * package_name is recorded from the Boolean as "true" or "false", and null omits the key.
         */
        override fun toExtraRecord(): Map<String, String> {
            val map = mutableMapOf<String, String>()
            packageName?.let {
                map["package_name"] = it.toString()
            }
            return map
        }
    }
}
