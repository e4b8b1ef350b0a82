/*
 * Declares eight search-engine event metrics. Five have extras classes that convert an optional
 * count, success flag or engine type into strings under snake_case keys, and three use NoExtras.
 * Every metric is a lazily created property, so its factory runs only on first read and the object
 * then holds the result. Keys are written by hand, so renaming a Kotlin field does not change the
 * recorded key, but editing the string literal does.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras
import unnamed.AddEngineTappedMetricFactory
import unnamed.LearnMoreTappedMetricFactory
import unnamed.MetricFactory
import unnamed.OpenRemoveScreenMetricFactory
import unnamed.OpenSettingsMetricFactory
import unnamed.RemoveEnginesMetricFactory
import unnamed.RestoreDefaultEnginesMetricFactory
import unnamed.SaveEngineTappedMetricFactory

object SearchEngines {
    data class OpenRemoveScreenExtra(
        val currentEnginesCount: Int?
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            // Int.toString gives decimal text, so OpenRemoveScreenExtra(4) records
            // {"current_engines_count": "4"}. Values are not range-checked here.
            currentEnginesCount?.let { set("current_engines_count", it.toString()) }
        }
    }

    data class RemoveEnginesExtra(
        val engineCount: Int?
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            // The key "engine_count" differs from the "current_engines_count" used by the two
            // neighbouring classes, so data for these events lands under separate names.
            engineCount?.let { set("engine_count", it.toString()) }
        }
    }

    data class RestoreDefaultEnginesExtra(
        val currentEnginesCount: Int?
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            currentEnginesCount?.let { set("current_engines_count", it.toString()) }
        }
    }

    data class SaveEngineTappedExtra(
        val saveSuccessful: Boolean?
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            // A saveSuccessful of false still records "false". Only null drops the key, so an
            // absent value and a failed save stay distinguishable.
            saveSuccessful?.let { set("save_successful", it.toString()) }
        }
    }

    data class SetDefaultExtra(
        val engineType: String?
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            // engineType is a String and is written unchanged, unlike the numeric and Boolean
            // fields above that go through toString.
            engineType?.let { set("engine_type", it) }
        }
    }

    @JvmStatic
    @get:JvmName("addEngineTapped")
    val addEngineTapped: EventMetricType<NoExtras> by lazy(AddEngineTappedMetricFactory(5))

    @JvmStatic
    @get:JvmName("learnMoreTapped")
    val learnMoreTapped: EventMetricType<NoExtras> by lazy(LearnMoreTappedMetricFactory(5))

    @JvmStatic
    @get:JvmName("openRemoveScreen")
    val openRemoveScreen: EventMetricType<OpenRemoveScreenExtra> by lazy(OpenRemoveScreenMetricFactory(4))

    @JvmStatic
    @get:JvmName("openSettings")
    val openSettings: EventMetricType<NoExtras> by lazy(OpenSettingsMetricFactory(5))

    @JvmStatic
    @get:JvmName("removeEngines")
    val removeEngines: EventMetricType<RemoveEnginesExtra> by lazy(RemoveEnginesMetricFactory(5))

    @JvmStatic
    @get:JvmName("restoreDefaultEngines")
    val restoreDefaultEngines: EventMetricType<RestoreDefaultEnginesExtra> by lazy(RestoreDefaultEnginesMetricFactory(5))

    @JvmStatic
    @get:JvmName("saveEngineTapped")
    val saveEngineTapped: EventMetricType<SaveEngineTappedExtra> by lazy(SaveEngineTappedMetricFactory(5))

    @JvmStatic
    @get:JvmName("setDefault")
    val setDefault: EventMetricType<SetDefaultExtra> by lazy(MetricFactory(2))
}
