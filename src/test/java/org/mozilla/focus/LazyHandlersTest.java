/*
 * Opens two tabs by typing hosts without a scheme, opens the tabs popup through the toolbar button
 * labelled with the tab count, and checks that each row shows its tab's URL and that tapping a
 * row's title selects that tab. findButton searches depth-first and returns the first Button whose
 * text equals text exactly, or null if there is none.
 */
package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs whose values come from the first commit's lazy-value handlers (ComponentFactory2 and the like). */
@RunWith(RobolectricTestRunner.class)
public class LazyHandlersTest {

    @Before
    public void finishOnboarding() {
        // First run is turned off before the activity is built, so home opens without onboarding.
        ContextKt.getSettings(RuntimeEnvironment.getApplication()).setFirstRun(false);
    }

    private static View findButton(View view, String text) {
        if (view instanceof Button && ((Button) view).getText().toString().equals(text)) {
            return view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View found = findButton(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void theTabsPopupRowsShowTheTabsTitlesAndPickOne() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Components components = ContextKt.getComponents(activity);
        HomeMenuTest.enter(activity, "example.com");
        // Going back to home between the two entries makes the second entry open a second tab.
        activity.onBackPressed();
        HomeMenuTest.enter(activity, "mozilla.org");
        // Tab 0 is the first tab opened, example.com.
        String first = components.getStore().getState().getTabs().get(0).getId();

        // The button's label is the tab count, 2 after the two entries.
        findButton(activity.getWindow().getDecorView(), "2").performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        ViewGroup rows = popup.getContentView().findViewById(R$id.sessions);
        assertEquals(2, rows.getChildCount());
        TextView firstTitle = rows.getChildAt(0).findViewById(R$id.session_title);
        assertEquals("http://example.com", firstTitle.getText().toString());
        assertEquals("http://mozilla.org",
                ((TextView) rows.getChildAt(1).findViewById(R$id.session_title)).getText().toString());

        firstTitle.performClick();
        // Idling lets the selection reach the store before it is read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(first, components.getStore().getState().getSelectedTabId());
    }
}
