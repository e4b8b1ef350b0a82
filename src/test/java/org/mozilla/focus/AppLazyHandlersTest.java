/*
 * Robolectric tests. One feeds Nimbus a source whose onboarding feature says disabled, checks the
 * start and the value read through SwitchedFunction0A, then restores the source. The other clicks
 * through settings to the camera permission and checks the intent that is started. The click and
 * find helpers locate views by their exact text.
 */
package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.experiments.nimbus.JSONVariables;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.fragment.UrlInputFragment;
import org.mozilla.focus.nimbus.FocusNimbus;
import org.mozilla.focus.state.AppAction;
import org.mozilla.focus.state.Screen;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import unnamed.SwitchedFunction0A;

@RunWith(RobolectricTestRunner.class)
public class AppLazyHandlersTest {

    /** Clicks the nearest clickable view around the shown text. */
    private static void click(View root, String text) {
        View view = find(root, text);
        // Labels usually sit inside a clickable row, so the click goes to the first clickable
        // ancestor.
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    private static View find(View view, String text) {
        // The search is depth-first and pre-order: the first TextView whose characters equal the
        // string wins, and null is returned when there is none.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            View found = find(((ViewGroup) view).getChildAt(i), text);
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void theOnboardingFeatureThatTheStartReadsComesThroughItsHandlers() throws Exception {
        JSONObject onboarding = new JSONObject().put("is-enabled", false);
        // Every feature id gets variables over the same JSON, so onboarding reads is-enabled as
        // false.
        FocusNimbus.INSTANCE.initialize(() -> (featureId, recordExposureEvent) -> new JSONVariables(onboarding));
        // Cleared so that values cached before the new source are not reused.
        FocusNimbus.INSTANCE.invalidateCachedValues();
        try {
            MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
            // Unlike the other test, the first-run flag is left as it is here, yet the start is
            // expected to show the URL input.
            assertTrue(activity.getSupportFragmentManager().mFragmentStore.getFragments().get(0) instanceof UrlInputFragment);
            assertEquals(Boolean.FALSE, new SwitchedFunction0A(FocusNimbus.INSTANCE.getFeatures().getOnboarding().value(), (byte) 3).invoke());
        } finally {
            // Restores an empty source and clears the cache again, so later tests do not see this
            // feature value.
            FocusNimbus.INSTANCE.initialize(() -> null);
            FocusNimbus.INSTANCE.invalidateCachedValues();
        }
    }

    @Test
    public void theSitePermissionScreenOpensTheAppDetailsSettings() {
        ContextKt.getSettings(RuntimeEnvironment.getApplication()).setFirstRun(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        View root = controller.get().getWindow().getDecorView();
        ContextKt.getComponents(controller.get()).getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.General));
        click(root, "Site permissions");
        click(root, "Camera");
        click(root, "Go to settings");
        // Robolectric records started intents instead of launching them; this takes the next one
        // recorded.
        Intent intent = shadowOf(controller.get()).getNextStartedActivity();
        assertEquals("android.settings.APPLICATION_DETAILS_SETTINGS", intent.getAction());
        // The data names this app's own package, which opens its details page.
        assertEquals(Uri.fromParts("package", controller.get().getPackageName(), null), intent.getData());
    }
}
