package org.mozilla.focus;

import static org.junit.Assert.assertEquals;

import java.util.List;
import mozilla.telemetry.glean.internal.RecordedEvent;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.GleanMetrics.Onboarding;
import org.mozilla.focus.activity.MainActivity;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MetricDefinitionsTest {

    /**
     * No first-commit handler records the onboarding's events, so the running app's definitions
     * are read back: each event lands under the category and name of its first-commit builder's
     * kind.
     */
    @Test
    public void onboardingEventsAreBuiltByTheirFirstCommitBuilders() {
        Robolectric.buildActivity(MainActivity.class).setup();
        Onboarding.getStartedButton().record(null);
        Onboarding.defaultBrowserButton().record(null);

        List<RecordedEvent> started = Onboarding.getStartedButton().testGetValue("events");
        assertEquals("onboarding.get_started_button", started.get(0).getCategory() + "." + started.get(0).getName());
        List<RecordedEvent> browser = Onboarding.defaultBrowserButton().testGetValue("events");
        assertEquals("onboarding.default_browser_button", browser.get(0).getCategory() + "." + browser.get(0).getName());
    }
}
