/*
 * Declares three search-suggestion event metrics. Two attach extras holding an optional engine
 * name under "engine_name", and the third attaches none. Each property is initialised lazily by
 * its factory on first read, the same instance is returned afterwards, and JvmStatic getters
 * expose them to Java as static methods.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.private_.EventExtras
import mozilla.telemetry.glean.private_.EventMetricType
import mozilla.telemetry.glean.private_.NoExtras
import unnamed.AutocompleteArrowMetricFactory
import unnamed.SearchTappedMetricFactory
import unnamed.SuggestionTappedMetricFactory

object SearchSuggestions {
    data class SearchTappedExtra(
        val engineName: String?
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            engineName?.let { set("engine_name", it) }
        }
    }

    /**
     * This class has the same shape as SearchTappedExtra but is a separate type. As a result, the
     * compiler checks each metric's record call against its own extras class.
     */
    data class SuggestionTappedExtra(
        val engineName: String?
    ) : EventExtras {
        override fun toExtraRecord() = mutableMapOf<String, String>().apply {
            engineName?.let { set("engine_name", it) }
        }
    }

    @JvmStatic
    @get:JvmName("autocompleteArrowTapped")
    val autocompleteArrowTapped: EventMetricType<NoExtras> by lazy(AutocompleteArrowMetricFactory(3))

    @JvmStatic
    @get:JvmName("searchTapped")
    val searchTapped: EventMetricType<SearchTappedExtra> by lazy(SearchTappedMetricFactory(3))

    /**
     * The generic parameter ties this metric to SuggestionTappedExtra, so passing a
     * SearchTappedExtra here fails to compile.
     */
    @JvmStatic
    @get:JvmName("suggestionTapped")
    val suggestionTapped: EventMetricType<SuggestionTappedExtra> by lazy(SuggestionTappedMetricFactory(3))
}
