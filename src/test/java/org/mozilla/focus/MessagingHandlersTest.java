/*
 * Checks that app start hands the app's Nimbus client to FxNimbusMessaging, and that the app's
 * messaging storage, evaluating triggers with that client, skips a message whose trigger fails on
 * a fresh install. The messaging configuration is injected as JSON and reset in finally, so other
 * tests see the defaults.
 */
package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import mozilla.components.service.nimbus.messaging.FxNimbusMessaging;
import mozilla.components.service.nimbus.messaging.Message;
import mozilla.components.service.nimbus.messaging.NimbusMessagingStorage;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.experiments.nimbus.JSONVariables;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MessagingHandlersTest {

    @Test
    public void theAppsStartHandsItsClientToTheMessagingWhichPicksAMessageThroughItsTargeting() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Components components = ContextKt.getComponents(activity);
        // The check is for the same instance, not merely an equal one.
        assertSame(components.getExperiments(), FxNimbusMessaging.INSTANCE.getApi());

        // The client enrols no experiment, so the feature's configuration is given as an
        // experiment would give it; the app's storage evaluates the triggers with the client.
        JSONObject messaging = new JSONObject("{\"messages\": {"
                + "\"welcome\": {\"text\": \"Welcome back\"},"
                + "\"targeted\": {\"text\": \"Targeted\", \"style\": \"TOP\", \"trigger-if-all\": [\"RETURNING\"]}},"
                + "\"triggers\": {\"RETURNING\": \"days_since_install > 7\"},"
                + "\"styles\": {\"TOP\": {\"priority\": 90}}}");
        FxNimbusMessaging.INSTANCE.initialize(() -> (featureId, recordExposureEvent) -> new JSONVariables(messaging));
        try {
            NimbusMessagingStorage storage = components.getMessagingStorage();
            // The storage is created once and the same object is returned on each later call.
            assertSame(storage, components.getMessagingStorage());
            Message picked = storage.getNextMessage("homescreen", storage.getMessages());
            // targeted has priority 90, but its RETURNING trigger, days_since_install > 7, is
            // false just after install, so welcome is picked.
            assertEquals("welcome", picked.getId());
            // welcome names no style, so it takes DEFAULT with priority 50.
            assertEquals("DEFAULT", picked.getData().getStyle());
            assertEquals(50, picked.getStyle().getPriority());
            // Index 1 means targeted sits ahead of welcome in the message list even though it
            // cannot be shown.
            assertEquals(1, storage.getMessages().indexOf(picked));
            assertNull(storage.getNextMessage("notification", storage.getMessages()));
        } finally {
            FxNimbusMessaging.INSTANCE.initialize(() -> null);
            FxNimbusMessaging.INSTANCE.invalidateCachedValues();
        }
    }
}
