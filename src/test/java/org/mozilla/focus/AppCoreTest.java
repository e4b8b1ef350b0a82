/*
 * Robolectric tests that start MainActivity and drive it through its app store. They cover the
 * first screen, settings and the back button, how window insets pad the content, a setting kept
 * across recreation, and the app reducer on its own. The @Before step clears the first-run flag
 * before each test, and shownFragment asserts that exactly one fragment is held.
 */
package org.mozilla.focus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.graphics.Insets;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowManager;
import androidx.fragment.app.Fragment;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.mozilla.focus.activity.MainActivity;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.fragment.BrowserFragment;
import org.mozilla.focus.fragment.UrlInputFragment;
import org.mozilla.focus.settings.GeneralSettingsFragment;
import org.mozilla.focus.state.AppAction;
import org.mozilla.focus.state.AppReducer;
import org.mozilla.focus.state.AppState;
import org.mozilla.focus.state.AppStore;
import org.mozilla.focus.state.Screen;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class AppCoreTest {

    /** These tests start past the onboarding, as every start after the first does. */
    @Before
    public void finishOnboarding() {
        ContextKt.getSettings(RuntimeEnvironment.getApplication()).setFirstRun(false);
    }

    private static Fragment shownFragment(MainActivity activity) {
        java.util.List<Fragment> fragments = activity.getSupportFragmentManager().mFragmentStore.getFragments();
        // Fails when navigation leaves a second fragment behind or none at all.
        assertEquals(1, fragments.size());
        return fragments.get(0);
    }

    @Test
    public void startShowsTheUrlInputOfTheHomeScreen() {
        // setup() takes the activity through create, start and resume and makes it visible, so its
        // fragment and views exist before the asserts.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertEquals(Screen.Home.INSTANCE, ContextKt.getComponents(activity).getAppStore().getState().getScreen());
        assertTrue(shownFragment(activity) instanceof UrlInputFragment);
        // The URL field is empty, so visibleTexts reports its hint.
        assertTrue(AppStart.visibleTexts(activity.getWindow().getDecorView()).contains("Search or enter address"));
    }

    @Test
    public void openSettingsShowsTheSettingsPageAndBackReturnsHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        AppStore store = ContextKt.getComponents(activity).getAppStore();
        // Only the store is told; the activity is expected to follow its screen and swap the
        // fragment.
        store.dispatch(new AppAction.OpenSettings(Screen.Settings.Page.General));
        assertTrue(shownFragment(activity) instanceof GeneralSettingsFragment);
        assertTrue(AppStart.visibleTexts(activity.getWindow().getDecorView()).contains("General"));

        // The first back pops settings off the store's back stack; the second, on Home, finishes
        // the activity.
        activity.onBackPressed();
        assertEquals(Screen.Home.INSTANCE, store.getState().getScreen());
        assertTrue(shownFragment(activity) instanceof UrlInputFragment);
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void windowInsetsPadTheContentAndTheBottomOnlyInTheBrowser() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View content = activity.findViewById(android.R.id.content);
        // The status bar has 40 at the top; the navigation bar has 10 on the left, 20 on the right
        // and 50 at the bottom.
        WindowInsets insets = new WindowInsets.Builder()
                .setInsets(WindowInsets.Type.statusBars(), Insets.of(0, 40, 0, 0))
                .setInsets(WindowInsets.Type.navigationBars(), Insets.of(10, 0, 20, 50))
                .build();
        content.dispatchApplyWindowInsets(insets);
        // On Home only the side insets pad the content: the top 40 and the bottom 50 are not
        // applied.
        assertEquals(10, content.getPaddingLeft());
        assertEquals(0, content.getPaddingTop());
        assertEquals(20, content.getPaddingRight());
        assertEquals(0, content.getPaddingBottom());

        ContextKt.getComponents(activity).getAppStore().dispatch(new AppAction.OpenTab("tab-1"));
        assertTrue(shownFragment(activity) instanceof BrowserFragment);
        content.dispatchApplyWindowInsets(insets);
        // In the browser the navigation bar's 50 now pads the bottom.
        assertEquals(50, content.getPaddingBottom());

        // With the window laid out without limits, the left and bottom padding fall back to 0.
        activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS);
        content.dispatchApplyWindowInsets(insets);
        assertEquals(0, content.getPaddingLeft());
        assertEquals(0, content.getPaddingBottom());
    }

    @Test
    public void aSettingIsReadBackAfterTheActivityIsRecreated() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        assertFalse(ContextKt.getSettings(controller.get()).getOpenLinksInExternalApp());
        ContextKt.getSettings(controller.get()).setOpenLinksInExternalApp(true);
        // recreate() replaces the activity, so the true below is read through a new instance.
        controller.recreate();
        assertTrue(ContextKt.getSettings(controller.get()).getOpenLinksInExternalApp());
    }

    @Test
    public void reducerKeepsTheBackStackAndTogglesSecretSettings() {
        AppState home = new AppState(Screen.Home.INSTANCE, java.util.Collections.emptyList(), false);
        // Navigating up from Home with an empty back stack returns the very same state object.
        assertSame(home, AppReducer.INSTANCE.reduce(home, AppAction.NavigateUp.INSTANCE));

        AppState settings = AppReducer.INSTANCE.reduce(home, new AppAction.OpenSettings(Screen.Settings.Page.General));
        // Reopening the screen already shown also returns the same instance.
        assertSame(settings, AppReducer.INSTANCE.reduce(settings, new AppAction.OpenSettings(Screen.Settings.Page.General)));
        AppState browser = AppReducer.INSTANCE.reduce(settings, new AppAction.OpenTab("tab-1"));
        // Each move pushes the screen it leaves: Home when settings opened, then Settings when the
        // tab opened.
        assertEquals(java.util.Arrays.asList(Screen.Home.INSTANCE, new Screen.Settings(Screen.Settings.Page.General)), browser.getBackStack());
        // Going up pops that entry, giving a state equal to the settings one.
        assertEquals(settings, AppReducer.INSTANCE.reduce(browser, AppAction.NavigateUp.INSTANCE));

        AppState secret = AppReducer.INSTANCE.reduce(home, new AppAction.SecretSettingsStateChange());
        assertTrue(secret.getSecretSettingsEnabled());
        // A second dispatch of the same action turns the flag back off.
        assertFalse(AppReducer.INSTANCE.reduce(secret, new AppAction.SecretSettingsStateChange()).getSecretSettingsEnabled());
    }
}
