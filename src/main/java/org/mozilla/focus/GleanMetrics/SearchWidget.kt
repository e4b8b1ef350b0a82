/*
 * Declares the five event metrics for the search widget in category search_widget, all sent only
 * in the "widget" ping. Each property is a lazily built EventMetricType, so a metric object is
 * only created when its property is first read, and later reads return that same instance. Every
 * one is typed with NoExtras and has an empty allowedExtraKeys list, so these events are recorded
 * with no extra keys at all.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras

object SearchWidget {
    @JvmStatic
    @get:JvmName("addToHomeScreenButton")
    val addToHomeScreenButton: EventMetricType<NoExtras> by lazy {
            // Lifetime.PING clears the stored events once a widget ping carrying them is sent, so
            // each ping holds only the events recorded since the previous one.
            EventMetricType<NoExtras>(
                CommonMetricData(        
                            category = "search_widget",
                            name = "add_to_home_screen_button",
                            sendInPings = listOf("widget"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = emptyList()
            )
        }
    @get:JvmName("newTabButton")
    val newTabButton: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(        
                            category = "search_widget",
                            name = "new_tab_button",
                            sendInPings = listOf("widget"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = emptyList()
            )
        }
    @JvmStatic
    @get:JvmName("promoteDialogShown")
    val promoteDialogShown: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(        
                            category = "search_widget",
                            name = "promote_dialog_shown",
                            sendInPings = listOf("widget"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = emptyList()
            )
        }
    /**
     * The name string and the other CommonMetricData fields are what identify the metric in the
     * ping. Editing any of them, here or in the other blocks, changes what is sent.
     */
    @get:JvmName("voiceButton")
    val voiceButton: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(        
                            category = "search_widget",
                            name = "voice_button",
                            sendInPings = listOf("widget"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = emptyList()
            )
        }
    @get:JvmName("widgetWasAdded")
    val widgetWasAdded: EventMetricType<NoExtras> by lazy {
            EventMetricType<NoExtras>(
                CommonMetricData(        
                            category = "search_widget",
                            name = "widget_was_added",
                            sendInPings = listOf("widget"),
                            lifetime = Lifetime.PING,
                            disabled = false
                ),
                allowedExtraKeys = emptyList()
            )
        }
}
