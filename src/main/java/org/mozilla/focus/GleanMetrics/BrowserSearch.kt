/*
 * Declares labeled Glean counters for search telemetry: ad clicks, in-content searches, searches
 * per access point, and searches that reach a results page with ads. Each public property wraps a
 * private CounterMetricType in a LabeledMetricType. The private counter is built eagerly when the
 * object initializes and is passed as the subMetric, while the wrapper is built lazily on first
 * access. The counter and wrapper of each pair repeat the same category, name, pings and lifetime,
 * so a change to one has to be mirrored in the other. withAds is sent only in the metrics ping,
 * and the other three go in both baseline and metrics.
 */
package org.mozilla.focus.GleanMetrics

import mozilla.telemetry.glean.internal.CommonMetricData
import mozilla.telemetry.glean.internal.LabeledMetricData
import mozilla.telemetry.glean.internal.Lifetime
import mozilla.telemetry.glean.private_.CounterMetricType
import mozilla.telemetry.glean.private_.LabeledMetricType

object BrowserSearch {

    /**
     * CommonMetricData is built here with positional arguments in the order category, name,
     * sendInPings, lifetime and disabled, followed by two more values. These must agree with the
     * named arguments in createAdClicksMetric.
     */
    private val adClicksLabel = CounterMetricType(
        CommonMetricData("browser.search", "ad_clicks", listOf("baseline", "metrics"), Lifetime.PING, false, null, false)
    )

    /**
     * Number of clicks on ads in the search results page
     */
    val adClicks: LabeledMetricType<CounterMetricType> by lazy {
        fun createAdClicksMetric(): LabeledMetricType<CounterMetricType> {
            return LabeledMetricType<CounterMetricType>(
                LabeledMetricData.Common(
                    CommonMetricData(
                        disabled = false,
                        category = "browser.search",
                        lifetime = Lifetime.PING,
                        name = "ad_clicks",
                        sendInPings = listOf("baseline", "metrics"),
                    )
                ),
                subMetric = adClicksLabel,
                null
            )
        }
        createAdClicksMetric()
    }

    private val inContentLabel = CounterMetricType(
        CommonMetricData("browser.search", "in_content", listOf("baseline", "metrics"), Lifetime.PING, false, null, false)
    )

    /**
     * Number of Search in Content performed from a search access point
     */
    val inContent: LabeledMetricType<CounterMetricType> by lazy {
        fun createInContentMetric(): LabeledMetricType<CounterMetricType> {
            return LabeledMetricType<CounterMetricType>(
                LabeledMetricData.Common(
                    CommonMetricData(
                        disabled = false,
                        category = "browser.search",
                        lifetime = Lifetime.PING,
                        name = "in_content",
                        sendInPings = listOf("baseline", "metrics"),
                    )
                ),
                subMetric = inContentLabel,
                null
            )
        }
        createInContentMetric()
    }

    private val searchCountLabel = CounterMetricType(
        CommonMetricData("browser.search", "search_count", listOf("baseline", "metrics"), Lifetime.PING, false, null, false)
    )

    /**
     * Number of searches performed from an access point
     */
    val searchCount: LabeledMetricType<CounterMetricType> by lazy {
        fun createSearchCountMetric(): LabeledMetricType<CounterMetricType> {
            return LabeledMetricType<CounterMetricType>(
                LabeledMetricData.Common(
                    CommonMetricData(
                        disabled = false,
                        category = "browser.search",
                        lifetime = Lifetime.PING,
                        name = "search_count",
                        sendInPings = listOf("baseline", "metrics"),
                    )
                ),
                subMetric = searchCountLabel,
                null
            )
        }
        createSearchCountMetric()
    }

    /**
     * Unlike the other three counters, with_ads lists only the metrics ping, matching its wrapper
     * below.
     */
    private val withAdsLabel = CounterMetricType(
        CommonMetricData("browser.search", "with_ads", listOf("metrics"), Lifetime.PING, false, null, false)
    )

    /**
     * Number of searches leading to a SERP with sponsored links loaded, from an access point
     */
    val withAds: LabeledMetricType<CounterMetricType> by lazy {
        fun createWithAdsMetric(): LabeledMetricType<CounterMetricType> {
            return LabeledMetricType<CounterMetricType>(
                LabeledMetricData.Common(
                    CommonMetricData(
                        disabled = false,
                        category = "browser.search",
                        lifetime = Lifetime.PING,
                        name = "with_ads",
                        sendInPings = listOf("metrics"),
                    )
                ),
                subMetric = withAdsLabel,
                null
            )
        }
        createWithAdsMetric()
    }
}
