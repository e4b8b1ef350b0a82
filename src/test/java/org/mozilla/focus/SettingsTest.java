/*
 * Drives the settings screens of a running main activity by dispatching OpenSettings to the app
 * store and by simulated clicks and touches, then asserts the visible texts and the stored
 * settings. The helpers share one pattern. find does a depth-first search for a TextView by text,
 * and click climbs from that view to the nearest clickable ancestor. toggle clicks the switch of
 * the SwitchWithDescription around a title, and input returns the first EditText.
 * controller.recreate() rebuilds the activity, so values read afterwards must come from storage.
 * The after-method puts the JVM default locale back to US.
 */
package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.TextView;
import androidx.compose.ui.platform.ComposeView;
import java.util.List;
import java.util.Locale;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.locale.screen.LanguageFragment;
import org.mozilla.focus.state.AppAction;
import org.mozilla.focus.state.Screen;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.mozilla.focus.widget.SwitchWithDescription;
import unnamed.OpenLinksSetting;

@RunWith(RobolectricTestRunner.class)
public class SettingsTest {

    /**
     * Texts come from the whole window, in the order AppStart.visibleTexts gives them.
     */
    private static List<String> texts(ActivityController<MainActivity> controller) {
        return AppStart.visibleTexts(controller.get().getWindow().getDecorView());
    }

    /** Clicks the nearest clickable view around the shown text. */
    private static void click(ActivityController<MainActivity> controller, String text) {
        // A text that isn't shown makes view null, so the loop throws and the test fails.
        View view = find(controller.get().getWindow().getDecorView(), text);
        while (!view.isClickable()) {
            view = (View) view.getParent();
        }
        view.performClick();
    }

    /** Clicks the switch of the shown switch with the title. */
    private static void toggle(ActivityController<MainActivity> controller, String title) {
        // The found title's direct parent must be the SwitchWithDescription, otherwise the cast
        // throws.
        View view = find(controller.get().getWindow().getDecorView(), title);
        ((SwitchWithDescription) view.getParent()).getBinding().switchWidget.performClick();
    }

    private static View find(View view, String text) {
        // contentEquals compares the characters of any CharSequence, so styled or spanned text
        // still matches a plain string.
        if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
            return view;
        }
        // Children are searched in index order and the first match is returned, so with a repeated
        // text the earliest one in the tree wins.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @After
    public void systemLanguage() {
        // Resetting the default locale after each test keeps the expected English texts from
        // depending on what an earlier test left behind.
        Locale.setDefault(Locale.US);
    }

    @Test
    public void settingsPagesShowTheirTexts() {
        // setup() takes the activity through create, start and resume before any page is opened.
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ContextKt.getComponents(controller.get()).getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.General));
        // The whole list is compared, so any added, missing or reordered text on the General page
        // fails the test.
        assertEquals(List.of("General", "Language", "System default", "Site permissions", "Manage sites", "Search", "Libraries that we use",
                "Show search suggestions",
                "Suggestions are requested from the search engine for what you type", "Open links in apps"), texts(controller));
        ContextKt.getComponents(controller.get()).getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.Locale));
        assertEquals(List.of("Language", "System default", "English", "Deutsch"), texts(controller));
        ContextKt.getComponents(controller.get()).getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.SitePermissions));
        assertEquals(List.of("Site permissions", "Camera", "Ask to allow", "Location", "Ask to allow",
                "Microphone", "Ask to allow", "Notification", "Ask to allow"), texts(controller));
    }

    @Test
    public void pickingALanguageAppliesIt() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ContextKt.getComponents(controller.get()).getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.General));
        // click() finds the row's text and clicks its nearest clickable ancestor, so rows are
        // opened as a user would tap them.
        click(controller, "Language");
        click(controller, "Deutsch");
        // The main looper is drained so the language change is applied before the texts are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(texts(controller).contains("Sprache"));
        // Back returns to the General page; its first three texts are now its title, the language
        // row and the picked language as that row's summary.
        controller.get().onBackPressed();
        assertEquals(List.of("Allgemein", "Sprache", "Deutsch"), texts(controller).subList(0, 3));

        click(controller, "Sprache");
        // Picking the system-default entry under the German strings has to bring the General page
        // back to the English texts checked below.
        click(controller, "Systemstandard");
        shadowOf(Looper.getMainLooper()).idle();
        controller.get().onBackPressed();
        assertEquals(List.of("General", "Language", "System default"), texts(controller).subList(0, 3));
    }

    @Test
    public void unlockingShowsTheSecretSettings() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ContextKt.getComponents(controller.get()).getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.General));
        // Before the state change, the General page has no secret settings entry.
        assertFalse(texts(controller).contains("Secret settings"));
        // The page is left and opened again after SecretSettingsStateChange, so the second check
        // reads a freshly opened page.
        controller.get().onBackPressed();
        ContextKt.getComponents(controller.get()).getAppStore().dispatch(new AppAction.SecretSettingsStateChange());
        ContextKt.getComponents(controller.get()).getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.General));
        assertTrue(texts(controller).contains("Secret settings"));
    }

    @Test
    public void searchSuggestionsAndOpenLinksInAppsAreStored() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ContextKt.getComponents(controller.get()).getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.General));
        // Each toggle flips a switch from its current state; read together, the later assertions
        // require both switches to start off.
        toggle(controller, "Show search suggestions");
        toggle(controller, "Open links in apps");
        // recreate() destroys and rebuilds the activity, so the values read next must come from
        // the stored settings rather than from the old views.
        controller.recreate();
        assertTrue(ContextKt.getSettings(controller.get()).getShouldShowSearchSuggestions());
        // OpenLinksSetting is invoked with a URL and returns a Boolean; comparing with
        // Boolean.TRUE makes a null result fail as well.
        assertEquals(Boolean.TRUE, new OpenLinksSetting(controller.get()).invoke("https://example.com"));
        toggle(controller, "Open links in apps");
        controller.recreate();
        // Suggestions stay on because only the open-links switch was toggled the second time.
        assertTrue(ContextKt.getSettings(controller.get()).getShouldShowSearchSuggestions());
        assertEquals(Boolean.FALSE, new OpenLinksSetting(controller.get()).invoke("https://example.com"));
    }

    @Test
    public void aSitePermissionOptionIsStoredAndReadBack() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ContextKt.getComponents(controller.get()).getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.General));
        click(controller, "Site permissions");
        click(controller, "Camera");
        // "●" marks the chosen option and "○" the others, so the camera starts at "Ask to allow".
        assertEquals(List.of("Camera", "● Ask to allow", "○ Blocked", "Go to settings"), texts(controller));
        View option = find(controller.get().getWindow().getDecorView(), "○ Blocked");
        assertTrue(option.getParent().getParent().getParent() instanceof ComposeView);
        click(controller, "○ Blocked");
        assertEquals(List.of("Camera", "○ Ask to allow", "● Blocked", "Go to settings"), texts(controller));
        // After recreate() the page is rebuilt and still shows Blocked as chosen, so the choice
        // was stored.
        controller.recreate();
        assertEquals(List.of("Camera", "○ Ask to allow", "● Blocked", "Go to settings"), texts(controller));
        controller.get().onBackPressed();
        // subList(1, 5) skips the page title and keeps the camera row with its new summary,
        // followed by the location row.
        assertEquals(List.of("Camera", "Blocked", "Location", "Ask to allow"), texts(controller).subList(1, 5));
    }

    /**
     * Depth-first search in index order that returns the first EditText, or null if there is none;
     * the loop condition stops at once for a view that is not a ViewGroup.
     */
    private static EditText input(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            EditText found = input(((ViewGroup) view).getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    /**
     * Types the domain into the first text field on screen and saves; a rejected domain leaves the
     * form open, with an error on that field.
     */
    private static void addDomain(ActivityController<MainActivity> controller, String domain) {
        click(controller, "+ Add custom URL");
        input(controller.get().getWindow().getDecorView()).setText(domain);
        click(controller, "Save");
    }

    @Test
    public void customAutocompleteDomainsAreAddedRemovedAndReordered() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ContextKt.getComponents(controller.get()).getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.General));
        click(controller, "Manage sites");
        // An empty domain is rejected with "Check the URL", and back then leaves the form before
        // the next attempt.
        addDomain(controller, "");
        assertEquals("Check the URL", input(controller.get().getWindow().getDecorView()).getError().toString());
        controller.get().onBackPressed();
        addDomain(controller, "example.com");
        addDomain(controller, "mozilla.org");
        // A value with a space is rejected like the empty one, so only two domains end up listed.
        addDomain(controller, "no domain");
        assertEquals("Check the URL", input(controller.get().getWindow().getDecorView()).getError().toString());
        controller.get().onBackPressed();
        assertEquals(List.of("Manage sites", "Remove", "example.com", "mozilla.org", "+ Add custom URL"), texts(controller));

        // Layout runs before positions are read, because getTop() is used to aim the drag.
        shadowOf(Looper.getMainLooper()).idle();
        View first = find(controller.get().getWindow().getDecorView(), "example.com");
        // Each domain's text sits in a row, and the row's parent is the list that receives the
        // touch events.
        View list = (View) first.getParent().getParent();
        ((View) first.getParent()).performLongClick();
        long time = SystemClock.uptimeMillis();
        float secondY = ((View) find(list, "mozilla.org").getParent()).getTop() + 1;
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, 1, secondY, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, 1, secondY, 0));
        // subList(2, 4) skips the title and the Remove entry, leaving the two domains in their new
        // order.
        assertEquals(List.of("mozilla.org", "example.com"), texts(controller).subList(2, 4));

        // Because click() climbs to a clickable ancestor, clicking the domain text clicks its row
        // between the two Remove clicks.
        click(controller, "Remove");
        click(controller, "example.com");
        click(controller, "Remove");
        assertEquals(List.of("Manage sites", "Remove", "mozilla.org", "+ Add custom URL"), texts(controller));
    }

    @Test
    public void bundledSearchEnginesCanBeMadeDefaultAndRemoved() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ContextKt.getComponents(controller.get()).getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.General));
        click(controller, "Search");
        // Every engine appears twice: once as a choice under the first heading and once in the
        // removal list below.
        assertEquals(List.of("Choose search engine", "DuckDuckGo", "Google", "Wikipedia",
                "Remove search engines", "DuckDuckGo", "Google", "Wikipedia", "Remove", "+ Add another search engine"), texts(controller));
        // find returns the first match in the tree, which is the choice under the first heading;
        // the cast fails if that entry is not a RadioButton.
        assertTrue(((RadioButton) find(controller.get().getWindow().getDecorView(), "DuckDuckGo")).isChecked());
        click(controller, "Wikipedia");
        assertEquals("Wikipedia", ContextKt.getSettings(controller.get()).getDefaultSearchEngineName());

        // Searching only inside the removal heading's parent finds the removal-list entry, where a
        // window-wide find would return the radio choice above it.
        View removal = find(controller.get().getWindow().getDecorView(), "Remove search engines");
        ((View) find((View) removal.getParent(), "Google")).performClick();
        click(controller, "Remove");
        assertEquals(List.of("Choose search engine", "DuckDuckGo", "Wikipedia",
                "Remove search engines", "DuckDuckGo", "Wikipedia", "Remove", "+ Add another search engine"), texts(controller));
    }

    @Test
    public void aLibraryOfTheLicensesPageShowsItsLicense() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ContextKt.getComponents(controller.get()).getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.General));
        click(controller, "Libraries that we use");
        // The main looper is drained before the texts are read so the licenses list is filled.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(List.of("Open source licenses", "JNA", "Kotlin Standard Library", "kotlinx.coroutines"), texts(controller));
        View library = find(controller.get().getWindow().getDecorView(), "Kotlin Standard Library");
        ListView list = (ListView) library.getParent();
        // The row is clicked through the list itself with position and id 1, so the list's
        // item-click handling runs.
        list.performItemClick(library, 1, 1);
        // The license is shown in a dialog, and its message view holds the license text.
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("Apache License 2.0\nhttps://www.apache.org/licenses/LICENSE-2.0\n", message.getText().toString());
        // getUrls() returns the URL spans in the text, so exactly one link must be made clickable.
        assertEquals(1, message.getUrls().length);
    }

    @Test
    public void aCustomSearchEngineIsSavedAndCanBeMadeDefault() {
        // This class has no before-method, so this test clears the first-run flag itself before
        // starting the activity.
        ContextKt.getSettings(RuntimeEnvironment.getApplication()).setFirstRun(false);
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        ContextKt.getComponents(controller.get()).getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.Search));
        click(controller, "+ Add another search engine");
        // The form's two text fields are the first two forward focusables in the window: the name,
        // then the search string.
        List<View> inputs = controller.get().getWindow().getDecorView().getFocusables(View.FOCUS_FORWARD);
        EditText name = (EditText) inputs.get(0);
        EditText searchString = (EditText) inputs.get(1);
        // Saving with both fields empty puts the error on the name field.
        click(controller, "Save");
        assertEquals("Enter the search engine name", name.getError().toString());
        name.setText("Example");
        searchString.setText("https://search.example/?q=");
        click(controller, "Save");
        // A search string without %s is rejected even when the name is filled in.
        assertEquals("Check that the search string is a web address with %s in it", searchString.getError().toString());
        searchString.setText("https://search.example/?q=%s");
        click(controller, "Save");

        click(controller, "Example");
        assertEquals("Example", ContextKt.getSettings(controller.get()).getDefaultSearchEngineName());
        controller.get().onBackPressed();
        EditText urlInput = (EditText) controller.get().findViewById(R$id.urlInputLayout).getFocusables(View.FOCUS_FORWARD).get(0);
        urlInput.setText("private browsing");
        // GO submits the text as a search. The selected tab's URL must be the search string with
        // %s replaced by the encoded query, where the space becomes %20.
        urlInput.onEditorAction(EditorInfo.IME_ACTION_GO);
        assertEquals("https://search.example/?q=private%20browsing",
                ContextKt.getComponents(controller.get()).getStore().getState().getSelectedTab().getContent().getUrl());
    }
}
