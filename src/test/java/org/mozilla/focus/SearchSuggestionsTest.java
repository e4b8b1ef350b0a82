/*
 * Checks the prompt under the URL input in a running main activity that starts past onboarding.
 * The prompt is absent before typing and appears second after a query is typed. Its enable button
 * turns the stored suggestions setting on and replaces the prompt with a notice and a dismiss
 * entry.
 */
package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SearchSuggestionsTest {

    @Before
    public void finishOnboarding() {
        ContextKt.getSettings(RuntimeEnvironment.getApplication()).setFirstRun(false);
    }

    @Test
    public void thePromptUnderTheUrlInputTurnsSearchSuggestionsOn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        assertFalse(AppStart.visibleTexts(screen).contains("Show search suggestions?"));
        // The first forward focusable under the URL input layout is taken as its text field; the
        // cast fails the test if it is something else.
        EditText input = (EditText) activity.findViewById(R$id.urlInputLayout).getFocusables(View.FOCUS_FORWARD).get(0);
        input.setText("moz");
        // Text changes are handled through the main looper, so it is drained before the visible
        // texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("moz", "Show search suggestions?"), AppStart.visibleTexts(screen).subList(0, 2));

        activity.findViewById(R$id.enable_search_suggestions_button).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ContextKt.getSettings(activity).getShouldShowSearchSuggestions());
        assertEquals(List.of("moz", "Your default search engine gives no suggestions", "Dismiss"), AppStart.visibleTexts(screen));
    }
}
