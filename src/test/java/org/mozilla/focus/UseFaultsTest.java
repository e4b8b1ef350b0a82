/*
 * Reproduces faults met during use, each through the screens that show it, in a running main
 * activity that starts past onboarding. The helpers lean on HomeMenuTest to collect views, enter
 * URLs and read texts. click picks the last TextView whose text matches exactly, climbs to a
 * clickable ancestor and drains the main looper, so each step sees settled state. The tests check
 * the tabs, screen and back stack in the two stores, the search engine lists, the closing of the
 * browser menu, and that the app store's observer list keeps its size.
 */
package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.TextView;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.session.SessionNotificationService;
import org.mozilla.focus.state.AppAction;
import org.mozilla.focus.state.Screen;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import unnamed.Store;

/** Faults seen when the app was used, each through the screens that show it. */
@RunWith(RobolectricTestRunner.class)
public class UseFaultsTest {

    /** These tests start past the onboarding, as every start after the first does. */
    @Before
    public void finishOnboarding() {
        ContextKt.getSettings(RuntimeEnvironment.getApplication()).setFirstRun(false);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Clicks the nearest clickable view around the last view that shows the text. */
    private static void click(View root, String text) {
        List<View> views = new ArrayList<>();
        // The loop keeps overwriting target, so the last matching view in collect's order wins;
        // with no match, target stays null and the climb throws.
        HomeMenuTest.collect(root, views);
        View target = null;
        for (View view : views) {
            if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) {
                target = view;
            }
        }
        while (!target.isClickable()) {
            target = (View) target.getParent();
        }
        target.performClick();
        idle();
    }

    private static ViewGroup toolbar(MainActivity activity) {
        // The toolbar is the URL view's parent, and the tests reach its buttons by child index.
        return (ViewGroup) activity.findViewById(mozilla.components.browser.toolbar.R$id.mozac_browser_toolbar_url_view).getParent();
    }

    private static void openMenu(MainActivity activity) {
        List<View> views = new ArrayList<>();
        HomeMenuTest.collect(activity.getWindow().getDecorView(), views);
        // The menu button is found by its content description; get() throws if no view carries it.
        views.stream().filter(v -> "Menu".equals(String.valueOf(v.getContentDescription()))).findFirst().get().performClick();
        idle();
    }

    @Test
    public void eraseAfterPickingAnEarlierTabShowsHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Components components = ContextKt.getComponents(activity);
        HomeMenuTest.enter(activity, "https://one.example");
        activity.onBackPressed();
        HomeMenuTest.enter(activity, "https://two.example");
        // Child 2 opens a popup that lists the entered URLs, and the earlier one is picked from
        // it.
        toolbar(activity).getChildAt(2).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        click(popup.getContentView(), "https://one.example");

        // Child 1 is clicked next; the assertions then require no tabs, the home screen and a
        // visible URL input.
        toolbar(activity).getChildAt(1).performClick();
        assertTrue(components.getStore().getState().getTabs().isEmpty());
        assertEquals(Screen.Home.INSTANCE, components.getAppStore().getState().getScreen());
        assertTrue(activity.findViewById(R$id.urlInputLayout).isShown());
    }

    @Test
    public void theNotificationsEraseShowsHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Components components = ContextKt.getComponents(activity);
        HomeMenuTest.enter(activity, "https://one.example");
        // After a URL is entered, the notification service's start intent is taken and replayed
        // into a service built here, so the notification is posted.
        Intent start = shadowOf(activity.getApplication()).getNextStartedService();
        Robolectric.buildService(SessionNotificationService.class, start).create().startCommand(0, 1);
        NotificationManager notifications = activity.getSystemService(NotificationManager.class);
        // The notification's content intent carries the erase request that is replayed below.
        PendingIntent erase = shadowOf(notifications).getNotification(SessionNotificationService.NOTIFICATION_ID).contentIntent;
        // Settings, opened from the browser screen, cover it while the notification erases.
        components.getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.General));

        // A fresh service instance receives the saved intent, with start id 2.
        Robolectric.buildService(SessionNotificationService.class, shadowOf(erase).getSavedIntent()).create().startCommand(0, 2);
        assertTrue(components.getStore().getState().getTabs().isEmpty());
        assertEquals(Screen.Home.INSTANCE, components.getAppStore().getState().getScreen());
        // The back stack must be empty as well, so the settings opened over the browser leave
        // nothing to go back to.
        assertTrue(components.getAppStore().getState().getBackStack().isEmpty());
        assertTrue(activity.findViewById(R$id.urlInputLayout).isShown());
    }

    @Test
    public void aCustomEngineAddedUnderARemovedEnginesNameIsListed() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        // Round 0 adds the engine and removes it; round 1 adds one under the same name again, and
        // the name must be listed both times.
        for (int round = 0; round < 2; round++) {
            ContextKt.getComponents(activity).getAppStore().dispatch(new AppAction.OpenSettings(Screen.Settings.Page.Search));
            click(screen, "+ Add another search engine");
            List<View> inputs = screen.getFocusables(View.FOCUS_FORWARD);
            ((EditText) inputs.get(0)).setText("Example");
            ((EditText) inputs.get(1)).setText("https://search.example/?q=%s");
            click(screen, "Save");
            assertTrue(HomeMenuTest.texts(screen).contains("Example"));
            if (round == 0) {
                // click() picks the last view with the text, which is the entry in the removal
                // list rather than the choice above it, and Remove then deletes it.
                click(screen, "Example");
                click(screen, "Remove");
                assertFalse(HomeMenuTest.texts(screen).contains("Example"));
            }
        }
    }

    @Test
    public void theBrowserMenuClosesOnceAnItemHasRun() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View screen = activity.getWindow().getDecorView();
        HomeMenuTest.enter(activity, "https://one.example");
        openMenu(activity);
        click(screen, "Find in page");
        // After Find in page runs, the absence of the menu's "Share" item shows that the menu
        // closed.
        assertFalse(HomeMenuTest.texts(screen).contains("Share"));
    }

    @Test
    public void homeAndBrowserRoundTripsLeaveTheAppStoresObserversAsTheyWere() throws Exception {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The store's private observers list is read through reflection, and the size is read
        // twice from this same list reference.
        Field observers = Store.class.getDeclaredField("observers");
        observers.setAccessible(true);
        List<?> appStoreObservers = (List<?>) observers.get(ContextKt.getComponents(activity).getAppStore());
        int before = appStoreObservers.size();
        // Each of the three trips enters a URL, opens the menu and goes back; an observer that any
        // trip leaves behind makes the final size differ.
        for (int trip = 0; trip < 3; trip++) {
            HomeMenuTest.enter(activity, "https://one.example");
            openMenu(activity);
            activity.onBackPressed();
            idle();
        }
        assertEquals(before, appStoreObservers.size());
    }
}
