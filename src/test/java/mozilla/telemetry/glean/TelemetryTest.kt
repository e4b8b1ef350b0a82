package mozilla.telemetry.glean

import mozilla.telemetry.glean.private_.NoReasonCodes
import mozilla.telemetry.glean.private_.PingType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.mozilla.focus.GleanMetrics.Browser
import org.mozilla.focus.GleanMetrics.BrowserSearch
import org.mozilla.focus.activity.MainActivity
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The native core keeps its stores for the whole test run, so each test reads what it recorded
 * against what was there before.
 */
@RunWith(RobolectricTestRunner::class)
class TelemetryTest {

    @Before
    fun startApp() {
        Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    @Test
    fun recordedValuesAreReadBack() {
        val uris = Browser.totalUriCount.testGetValue() ?: 0
        Browser.totalUriCount.add()
        Browser.totalUriCount.add(2)
        assertEquals(uris + 3, Browser.totalUriCount.testGetValue())

        Browser.localeOverride.set("de")
        Browser.localeOverride.set("fr")
        assertEquals("fr", Browser.localeOverride.testGetValue())

        val events = Browser.backButtonPressed.testGetValue()?.size ?: 0
        Browser.backButtonPressed.record(Browser.BackButtonPressedExtra("erase_to_home"))
        val recorded = Browser.backButtonPressed.testGetValue("metrics")!!
        assertEquals(events + 1, recorded.size)
        assertEquals(mapOf("action_performed" to "erase_to_home"), recorded.last().extra)
    }

    @Test
    fun labeledCounterKeepsEachLabelApart() {
        BrowserSearch.adClicks["first-engine"].add()
        BrowserSearch.adClicks["second-engine"].add(4)
        BrowserSearch.adClicks["first-engine"].add()
        assertEquals(2, BrowserSearch.adClicks["first-engine"].testGetValue("baseline"))
        assertEquals(4, BrowserSearch.adClicks["second-engine"].testGetValue("metrics"))
    }

    @Test
    fun submittingAPingClearsItsPingLifetimeMetrics() {
        // The "metrics" ping is one of the telemetry library's own pings, made as Pings makes the
        // app's.
        val metricsPing = PingType<NoReasonCodes>(
            name = "metrics",
            includeClientId = true,
            sendIfEmpty = false,
            preciseTimestamps = true,
            includeInfoSections = true,
            enabled = true,
            schedulesPings = emptyList(),
            reasonCodes = emptyList(),
            followsCollectionEnabled = true,
            uploaderCapabilities = emptyList(),
        )
        Browser.reportSiteIssueCounter.add()
        Browser.installSource.set("store")
        metricsPing.submit()
        assertNull(Browser.reportSiteIssueCounter.testGetValue())
        assertEquals("store", Browser.installSource.testGetValue("metrics"))
    }
}
