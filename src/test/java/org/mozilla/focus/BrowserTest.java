/*
 * Robolectric tests that drive `MainActivity` through its URL input and check the resulting tab
 * state, the screen in the app store, the toolbar and the services started. Every test builds its
 * own activity after onboarding is marked done. `enter` types text, submits it and idles the main
 * looper, so the store already holds the result when the test reads it. `findEditText` is shared
 * with `BrowserFeaturesTest`.
 */
package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.TextView;
import mozilla.components.browser.toolbar.R$id;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.fragment.BrowserFragment;
import org.mozilla.focus.session.SessionNotificationService;
import org.mozilla.focus.state.Screen;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;
import unnamed.TabSessionState;

@RunWith(RobolectricTestRunner.class)
public class BrowserTest {

    /** These tests start past the onboarding, as every start after the first does. */
    @Before
    public void finishOnboarding() {
        // Must run before the activity is built, which each test does itself.
        ContextKt.getSettings(RuntimeEnvironment.getApplication()).setFirstRun(false);
    }

    private static void enter(MainActivity activity, String text) {
        EditText input = findEditText(activity.findViewById(org.mozilla.focus.R$id.urlInputLayout));
        input.setText(text);
        input.onEditorAction(EditorInfo.IME_ACTION_GO);
        // The tab and screen change are posted to the main looper; idling here lets the caller
        // read them right away.
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Depth-first search that returns the first `EditText`. Any other view is cast to `ViewGroup`,
     * so a leaf that is neither kind, met before the `EditText` is found, makes the cast fail.
     */
    static EditText findEditText(View view) {
        if (view instanceof EditText) {
            return (EditText) view;
        }
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            EditText found = findEditText(group.getChildAt(i));
            if (found != null) {
                return found;
            }
        }
        return null;
    }

    @Test
    public void enteringAUrlOpensATabThatTheBrowserShows() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Components components = ContextKt.getComponents(activity);
        // Input that is only spaces opens no tab.
        enter(activity, "   ");
        assertTrue(components.getStore().getState().getTabs().isEmpty());

        enter(activity, "example.com");
        TabSessionState tab = components.getStore().getState().getSelectedTab();
        assertEquals("http://example.com", tab.getContent().getUrl());
        assertEquals("http://example.com", tab.getContent().getTitle());
        assertFalse(tab.getContent().getSecure());
        // The screen switches to the browser for that exact tab id, and the browser fragment comes
        // first in the fragment store.
        assertEquals(new Screen.Browser(tab.getId()), components.getAppStore().getState().getScreen());
        assertTrue(activity.getSupportFragmentManager().mFragmentStore.getFragments().get(0) instanceof BrowserFragment);
        assertEquals("http://example.com", ((TextView) activity.findViewById(R$id.mozac_browser_toolbar_url_view)).getText().toString());

        // Back returns to the URL input. Text with a space is treated as a search, and the space
        // is encoded as `%20` in the query.
        activity.onBackPressed();
        enter(activity, "private browsing");
        assertEquals("https://duckduckgo.com/?q=private%20browsing",
                components.getStore().getState().getSelectedTab().getContent().getUrl());
    }

    @Test
    public void aLinkThatTheOpenLinksInAppsSettingSendsToAnAppStartsThatApp() {
        // Registers a fake app whose filter claims browsable https links to `maps.example.com`.
        ComponentName maps = new ComponentName("com.example.maps", "com.example.maps.MapActivity");
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.addActivityIfNotPresent(maps);
        IntentFilter filter = new IntentFilter(Intent.ACTION_VIEW);
        filter.addCategory(Intent.CATEGORY_BROWSABLE);
        filter.addDataScheme("https");
        filter.addDataAuthority("maps.example.com", null);
        packages.addIntentFilterForActivity(maps, filter);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Components components = ContextKt.getComponents(activity);

        // With the setting off, the link opens in a tab, and no activity is started.
        enter(activity, "https://maps.example.com/place");
        assertEquals("https://maps.example.com/place", components.getStore().getState().getSelectedTab().getContent().getTitle());
        assertNull(shadowOf(activity.getApplication()).getNextStartedActivity());

        activity.onBackPressed();
        // With the setting on, the same link starts the maps app with the URL as its data. The app
        // still has one tab, and the screen returns home instead of showing a browser.
        components.getSettings().setOpenLinksInExternalApp(true);
        enter(activity, "https://maps.example.com/place");
        Intent started = shadowOf(activity.getApplication()).getNextStartedActivity();
        assertEquals("com.example.maps", started.getPackage());
        assertEquals("https://maps.example.com/place", started.getDataString());
        assertEquals(1, components.getStore().getState().getTabs().size());
        assertEquals(Screen.Home.INSTANCE, components.getAppStore().getState().getScreen());
    }

    @Test
    public void backGoesThroughTheTabsHistoryThenHomeAndEraseClosesEveryTab() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Components components = ContextKt.getComponents(activity);
        enter(activity, "https://one.example");
        String tabId = components.getStore().getState().getSelectedTabId();
        // A second load in the same tab adds a history entry; its https URL is reported as secure.
        components.getSessionUseCases().loadUrl(tabId, "https://two.example");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(components.getStore().getState().getSelectedTab().getContent().getSecure());

        // The first back goes to the previous page in the tab's history, and the second, with no
        // history left, goes home.
        activity.onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("https://one.example", components.getStore().getState().getSelectedTab().getContent().getUrl());
        activity.onBackPressed();
        assertEquals(Screen.Home.INSTANCE, components.getAppStore().getState().getScreen());

        enter(activity, "https://three.example");
        // Opening a tab starts `SessionNotificationService`. Erasing closes every tab, stops that
        // service and returns home.
        Intent service = shadowOf(activity.getApplication()).getNextStartedService();
        assertEquals(SessionNotificationService.class.getName(), service.getComponent().getClassName());
        clickErase(activity);
        assertTrue(components.getStore().getState().getTabs().isEmpty());
        assertEquals(SessionNotificationService.class.getName(),
                shadowOf(activity.getApplication()).getNextStoppedService().getComponent().getClassName());
        assertEquals(Screen.Home.INSTANCE, components.getAppStore().getState().getScreen());
    }

    private static void clickErase(MainActivity activity) {
        // The erase button is the second child of the URL view's parent, so this depends on the
        // toolbar's child order.
        ViewGroup toolbar = (ViewGroup) activity.findViewById(R$id.mozac_browser_toolbar_url_view).getParent();
        toolbar.getChildAt(1).performClick();
    }
}
