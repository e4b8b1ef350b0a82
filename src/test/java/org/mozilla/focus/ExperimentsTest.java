/*
 * Drives app start and in-app messaging by injecting feature configurations as JSON into
 * FocusNimbus and FxNimbusMessaging, and walks the first-run onboarding by clicking its buttons.
 * Each test that injects a configuration restores a null-returning provider in a finally block and
 * drops cached values, so later tests read the defaults again. shownFragment reads the fragment
 * manager's live state. click presses a button and idles the main looper, so the fragment change
 * it triggers has been committed before the next check.
 */
package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import androidx.fragment.app.Fragment;
import mozilla.components.service.nimbus.messaging.FxNimbusMessaging;
import mozilla.components.service.nimbus.messaging.Message;
import mozilla.components.service.nimbus.messaging.NimbusMessagingStorage;
import org.json.JSONObject;
import org.mozilla.experiments.nimbus.JSONVariables;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.fragment.UrlInputFragment;
import org.mozilla.focus.fragment.onboarding.OnboardingFirstFragment;
import org.mozilla.focus.fragment.onboarding.OnboardingSecondFragment;
import org.mozilla.focus.nimbus.FocusNimbus;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ExperimentsTest {

    /**
     * Takes the first fragment in the manager's store, which these tests treat as the screen
     * currently shown.
     */
    private static Fragment shownFragment(MainActivity activity) {
        return activity.getSupportFragmentManager().mFragmentStore.getFragments().get(0);
    }

    /**
     * Searches depth-first for a Button whose text equals text exactly. It clicks only the first
     * match, idles the main looper so queued work runs, and returns whether a match was found.
     */
    private static boolean click(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            view.performClick();
            shadowOf(Looper.getMainLooper()).idle();
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                if (click(group.getChildAt(i), text)) {
                    return true;
                }
            }
        }
        return false;
    }

    @Test
    public void startReadsTheOnboardingFeatureThroughFocusNimbus() throws Exception {
        JSONObject onboarding = new JSONObject().put("is-enabled", false);
        // The provider returns a variables source that answers every feature id with the same
        // JSON, so the onboarding feature reads is-enabled as false.
        FocusNimbus.INSTANCE.initialize(() -> (featureId, recordExposureEvent) -> new JSONVariables(onboarding));
        // Dropping cached values makes the next read go through the injected JSON rather than a
        // value read earlier.
        FocusNimbus.INSTANCE.invalidateCachedValues();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // This is still a first run, yet the home URL input is shown at once: disabling the
            // feature skips onboarding without marking the run finished.
            assertTrue(ContextKt.getSettings(activity).isFirstRun());
            assertTrue(shownFragment(activity) instanceof UrlInputFragment);
        } finally {
            FocusNimbus.INSTANCE.initialize(() -> null);
            FocusNimbus.INSTANCE.invalidateCachedValues();
        }
    }

    @Test
    public void firstStartShowsTheOnboardingAndTheNextStartGoesHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shownFragment(activity) instanceof OnboardingFirstFragment);
        assertTrue(AppStart.visibleTexts(activity.getWindow().getDecorView()).contains("Welcome"));

        // Clicking through both onboarding pages clears the first-run setting, and the second
        // start below depends on that stored setting.
        assertTrue(click(activity.getWindow().getDecorView(), "Agree and continue"));
        assertTrue(shownFragment(activity) instanceof OnboardingSecondFragment);
        assertTrue(click(activity.getWindow().getDecorView(), "Skip"));
        assertTrue(shownFragment(activity) instanceof UrlInputFragment);
        assertFalse(ContextKt.getSettings(activity).isFirstRun());

        // The next start: the application creates its components again, the settings stay.
        activity.getApplication().onCreate();
        MainActivity next = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(shownFragment(next) instanceof UrlInputFragment);
        // The second start lands on home with an empty back stack.
        assertEquals(0, ContextKt.getComponents(next).getAppStore().getState().getBackStack().size());
    }

    @Test
    public void messagingPicksTheMessageThatItsTriggersAllowUntilDismissedOrShownItsMaximum() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Three messages are defined. plain uses the default style. never has the URGENT style,
        // but its only trigger evaluates to false. urgent has priority 100 and may be displayed at
        // most twice.
        JSONObject messaging = new JSONObject("{\"messages\": {"
                + "\"plain\": {\"text\": \"Plain\"},"
                + "\"never\": {\"text\": \"Never\", \"style\": \"URGENT\", \"trigger-if-all\": [\"NEVER\"]},"
                + "\"urgent\": {\"text\": \"Urgent\", \"style\": \"URGENT\"}},"
                + "\"triggers\": {\"NEVER\": \"false\"},"
                + "\"styles\": {\"URGENT\": {\"priority\": 100, \"max-display-count\": 2}}}");
        FxNimbusMessaging.INSTANCE.initialize(() -> (featureId, recordExposureEvent) -> new JSONVariables(messaging));
        try {
            NimbusMessagingStorage storage = ContextKt.getComponents(activity).getMessagingStorage();
            // homescreen picks urgent over plain because of its higher priority. The notification
            // surface gets no message from this configuration.
            Message urgent = storage.getNextMessage("homescreen", storage.getMessages());
            assertEquals("Urgent", urgent.getData().getText());
            assertNull(storage.getNextMessage("notification", storage.getMessages()));

            // Two displays reach urgent's max-display-count of 2, so the next pick falls to plain.
            // Once plain is dismissed nothing is left, since never's trigger stays false.
            storage.onMessageDisplayed(urgent);
            storage.onMessageDisplayed(urgent);
            Message plain = storage.getNextMessage("homescreen", storage.getMessages());
            assertEquals("Plain", plain.getData().getText());
            storage.onMessageDismissed(plain);
            assertNull(storage.getNextMessage("homescreen", storage.getMessages()));
        } finally {
            FxNimbusMessaging.INSTANCE.initialize(() -> null);
            FxNimbusMessaging.INSTANCE.invalidateCachedValues();
        }
    }
}
