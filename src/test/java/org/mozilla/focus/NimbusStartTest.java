/*
 * Checks, under Robolectric, that starting the main activity brings up the experiments client
 * without any "Nimbus error" log line, and that FocusNimbus reads features through that same
 * client. The before-method clears the first-run flag so the test starts past onboarding.
 */
package org.mozilla.focus;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.nimbus.FocusNimbus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class NimbusStartTest {

    @Before
    public void finishOnboarding() {
        ContextKt.getSettings(RuntimeEnvironment.getApplication()).setFirstRun(false);
    }

    @Test
    public void startInitialisesTheClientAndFocusNimbusReadsTheOnboardingFeatureThroughIt() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Components components = ContextKt.getComponents(activity);
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg, item.msg.startsWith("Nimbus error"));
        }

        assertSame(components.getExperiments(), FocusNimbus.INSTANCE.getSdk.invoke());
        // Clearing the cache makes the next value() read go through the client instead of a value
        // stored earlier.
        FocusNimbus.INSTANCE.invalidateCachedValues();
        assertTrue(FocusNimbus.INSTANCE.getFeatures().getOnboarding().value().isEnabled());
    }
}
