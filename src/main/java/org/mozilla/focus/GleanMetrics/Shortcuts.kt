/*
 * Declares the shortcut metrics, all sent in the metrics ping: two plain counters, one counter
 * split by label, and a quantity metric. All of them are built lazily except the private per-label
 * template. That template is a plain field, so it is initialized when the object loads and is
 * ready before the labeled counter is first read.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.CounterMetricType
import mozilla.telemetry.glean.private_.LabeledMetricType
import mozilla.telemetry.glean.private_.QuantityMetricType

object Shortcuts {
    @get:JvmName("shortcutAddedCounter")
    val shortcutAddedCounter: CounterMetricType by lazy {
            CounterMetricType(
                CommonMetricData(
                            category = "shortcuts",
                            name = "shortcut_added_counter",
                            sendInPings = listOf("metrics"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ))
        }
    @get:JvmName("shortcutOpenedCounter")
    val shortcutOpenedCounter: CounterMetricType by lazy {
            CounterMetricType(
                CommonMetricData(
                            category = "shortcuts",
                            name = "shortcut_opened_counter",
                            sendInPings = listOf("metrics"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ))
        }
    /**
     * Each label in the set gets its own counter built from shortcutRemovedCounterLabel. A caller
     * picks one with shortcutRemovedCounter["removed_from_home_screen"] and adds to it. Only these
     * two labels are declared, and renaming either changes the label recorded.
     */
    val shortcutRemovedCounter: LabeledMetricType<CounterMetricType> by lazy {
            LabeledMetricType(
                LabeledMetricData.Common(
                    CommonMetricData(
                                category = "shortcuts",
                                name = "shortcut_removed_counter",
                                sendInPings = listOf("metrics"),
                                lifetime = Lifetime.PING,
                                disabled = false
                    )),
                shortcutRemovedCounterLabel,
                setOf("removed_from_browser_menu", "removed_from_home_screen")
            )
        }
    /**
     * Initialized eagerly during object initialization, before any lazy block can run. It is
     * therefore set by the time shortcutRemovedCounter is first read, even though it is declared
     * below. It uses the labeled metric's own category and name, and serves as the template for
     * each label.
     */
    private val shortcutRemovedCounterLabel = CounterMetricType(
            CommonMetricData(
                    category = "shortcuts",
                    name = "shortcut_removed_counter",
                    sendInPings = listOf("metrics"),
                    lifetime = Lifetime.PING,
                    disabled = false
            ))
    /**
     * A quantity holds the value most recently set. By contrast, the counters above add up between
     * pings and reset after each one.
     */
    @get:JvmName("shortcutsOnHomeNumber")
    val shortcutsOnHomeNumber: QuantityMetricType by lazy {
            QuantityMetricType(
                CommonMetricData(        
                            category = "shortcuts",
                            name = "shortcuts_on_home_number",
                            sendInPings = listOf("metrics"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ))
        }
}
