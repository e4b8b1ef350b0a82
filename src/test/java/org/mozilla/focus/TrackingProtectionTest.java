/*
 * Checks the panel opened from the browser toolbar's shield in a running main activity that starts
 * past onboarding. For a secure URL it checks the first texts, the security-details subpage and
 * the way back. For a plain http URL it checks the connection text. openPanel enters the URL from
 * the home screen, drains the main looper, clicks the indicator and returns the latest dialog;
 * texts reads that dialog's visible texts.
 */
package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import java.util.List;
import mozilla.components.browser.toolbar.R$id;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class TrackingProtectionTest {

    @Before
    public void finishOnboarding() {
        ContextKt.getSettings(RuntimeEnvironment.getApplication()).setFirstRun(false);
    }

    /** Opens the URL from the home screen, then the panel from the browser toolbar's shield. */
    private static Dialog openPanel(MainActivity activity, String url) {
        // R$id is imported from the browser toolbar library, so the app's own ids are written with
        // their full package.
        EditText input = (EditText) activity.findViewById(org.mozilla.focus.R$id.urlInputLayout).getFocusables(View.FOCUS_FORWARD).get(0);
        input.setText(url);
        input.onEditorAction(EditorInfo.IME_ACTION_GO);
        // Draining the main looper lets the submitted URL load before the shield is clicked.
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R$id.mozac_browser_toolbar_tracking_protection_indicator).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static List<String> texts(Dialog dialog) {
        return AppStart.visibleTexts(dialog.getWindow().getDecorView());
    }

    @Test
    public void theShieldShowsTheSitesConnectionDetails() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog panel = openPanel(activity, "https://example.com");
        assertEquals(List.of("https://example.com", "Connection is secure", "Enhanced Tracking Protection",
                "Protections are on for this site"), texts(panel).subList(0, 4));
        panel.findViewById(org.mozilla.focus.R$id.security_info).performClick();
        // The details subpage shows the URL twice, followed by the connection status.
        assertEquals(List.of("https://example.com", "https://example.com", "Connection is secure"), texts(panel));
        panel.findViewById(org.mozilla.focus.R$id.details_back).performClick();
        assertEquals("Connection is secure", texts(panel).get(1));
        panel.dismiss();

        // Back leaves the browser, so the second URL is entered from the home screen as openPanel
        // expects.
        activity.onBackPressed();
        assertEquals(List.of("http://example.org", "Connection is not secure"), texts(openPanel(activity, "http://example.org")).subList(0, 2));
    }
}
