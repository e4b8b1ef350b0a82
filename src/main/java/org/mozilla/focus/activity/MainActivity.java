/*
 * Switches the content between fragments by following the AppStore: each state change is posted to
 * the UI thread, where show replaces the container's fragment with the one for the state's Screen
 * unless that screen is already shown. onCreate may first dispatch the first-run action, then
 * subscribes, and handles the launching intent only on a fresh start. Back goes first to a shown
 * BrowserFragment, then to the store's back stack, and reaches the platform only when that stack
 * is empty.
 */
package org.mozilla.focus.activity;

import android.content.Intent;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.mozilla.focus.R$id;
import org.mozilla.focus.R$layout;
import org.mozilla.focus.autocomplete.AutocompleteAddFragment;
import org.mozilla.focus.autocomplete.AutocompleteListFragment;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.fragment.BrowserFragment;
import org.mozilla.focus.fragment.UrlInputFragment;
import org.mozilla.focus.fragment.onboarding.OnboardingFirstFragment;
import org.mozilla.focus.fragment.onboarding.OnboardingSecondFragment;
import org.mozilla.focus.nimbus.FocusNimbus;
import org.mozilla.focus.locale.screen.LanguageFragment;
import org.mozilla.focus.search.ManualAddSearchEngineSettingsFragment;
import org.mozilla.focus.search.SearchEngineSettingsFragment;
import org.mozilla.focus.settings.GeneralSettingsFragment;
import org.mozilla.focus.settings.permissions.SitePermissionsFragment;
import org.mozilla.focus.settings.permissions.permissionoptions.SitePermissionOptionsFragment;
import org.mozilla.focus.state.AppAction;
import org.mozilla.focus.state.AppStore;
import org.mozilla.focus.state.Screen;
import unnamed.FeaturePermissions;
import unnamed.LinksFragment;

/** The launcher activity: shows the screen that the app's state names, and follows its changes. */
public class MainActivity extends EdgeToEdgeActivity {
    /**
     * The screen last passed to show, null until the first call; it is not saved, so a recreated
     * activity builds the current screen's fragment again.
     */
    private Screen shownScreen;
    private Function0<Unit> stopObserving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_main);
        // First run is dispatched only on a fresh start, with the first-run flag set and the
        // onboarding feature enabled; a recreated activity leaves the store's screen as it is.
        if (savedInstanceState == null && ContextKt.getSettings(this).isFirstRun()
                && FocusNimbus.INSTANCE.getFeatures().getOnboarding().value().isEnabled()) {
            getAppStore().dispatch(AppAction.ShowFirstRun.INSTANCE);
        }
        stopObserving = getAppStore().observe(state -> {
            // show touches fragments, so each change is posted with runOnUiThread instead of
            // running on whatever thread calls the observer.
            runOnUiThread(() -> show(state.getScreen()));
            return Unit.INSTANCE;
        });
        // After recreation getIntent returns the same launching intent, so handling it again would
        // open its URL in a second tab.
        if (savedInstanceState == null) {
            openUrl(getIntent());
        }
    }

    @Override
    protected void onDestroy() {
        // Stops new state callbacks; any already posted are dropped by show's isDestroyed check.
        stopObserving.invoke();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Fragment shown = getSupportFragmentManager().mFragmentStore.getFragments().get(0);
        // A BrowserFragment that consumes back itself, by returning true, ends the handling here.
        if (shown instanceof BrowserFragment && ((BrowserFragment) shown).onBackPressed()) {
            return;
        }
        // With no app screen to go back to, the platform's default back handling runs; otherwise
        // NavigateUp lets the store choose the previous screen.
        if (getAppStore().getState().getBackStack().isEmpty()) {
            super.onBackPressed();
        } else {
            getAppStore().dispatch(AppAction.NavigateUp.INSTANCE);
        }
    }

    private AppStore getAppStore() {
        return ContextKt.getComponents(this).getAppStore();
    }

    private void show(Screen screen) {
        // An equal screen, as after a change elsewhere in the state, keeps the current fragment
        // and its state; once the activity is destroyed, no fragment transaction is attempted.
        if (screen.equals(shownScreen) || isDestroyed()) {
            return;
        }
        shownScreen = screen;
        Fragment fragment;
        if (screen instanceof Screen.Browser) {
            fragment = BrowserFragment.create(((Screen.Browser) screen).getTabId());
        } else if (screen instanceof Screen.Settings) {
            // Each settings page named here gets its own fragment, and any other page falls to
            // GeneralSettingsFragment through default.
            switch (((Screen.Settings) screen).getPage()) {
                case Locale:
                    fragment = new LanguageFragment();
                    break;
                case SitePermissions:
                    fragment = new SitePermissionsFragment();
                    break;
                case AutocompleteList:
                    fragment = new AutocompleteListFragment();
                    break;
                case AutocompleteAdd:
                    fragment = new AutocompleteAddFragment();
                    break;
                case Search:
                    fragment = new SearchEngineSettingsFragment();
                    break;
                case Licenses:
                    fragment = new LinksFragment();
                    break;
                case SearchAdd:
                    fragment = new ManualAddSearchEngineSettingsFragment();
                    break;
                default:
                    fragment = new GeneralSettingsFragment();
                    break;
            }
        } else if (screen instanceof Screen.SitePermissionOptionsScreen) {
            fragment = SitePermissionOptionsFragment.Companion.create(((Screen.SitePermissionOptionsScreen) screen).getSitePermission());
        } else if (screen instanceof Screen.FirstRun) {
            fragment = new OnboardingFirstFragment();
        } else if (screen instanceof Screen.OnboardingSecondScreen) {
            fragment = new OnboardingSecondFragment();
        } else {
            fragment = new UrlInputFragment();
        }
        getSupportFragmentManager().replace(R$id.container, fragment);
    }

    /**
     * Opens the URL of a view intent (a home screen shortcut's) in a new tab; a search intent (the
     * search widget's) shows the URL input, once the onboarding is no longer shown.
     */
    private void openUrl(Intent intent) {
        // A search intent moves to the home screen unless first-run onboarding is showing, so the
        // widget cannot skip it; it then returns below, because its action is not VIEW.
        if (Intent.ACTION_SEARCH.equals(intent.getAction())
                && !(getAppStore().getState().getScreen() instanceof Screen.FirstRun)) {
            getAppStore().dispatch(AppAction.ShowHomeScreen.INSTANCE);
        }
        // Only a VIEW intent that carries a data URI opens a tab; a plain launch returns here and
        // leaves the screen unchanged.
        if (!Intent.ACTION_VIEW.equals(intent.getAction()) || intent.getDataString() == null) {
            return;
        }
        String tabId = ContextKt.getComponents(this).getTabsUseCases().addTab(intent.getDataString(), true);
        getAppStore().dispatch(new AppAction.OpenTab(tabId));
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results pass through super first, for the fragments, then to FeaturePermissions.
        FeaturePermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
