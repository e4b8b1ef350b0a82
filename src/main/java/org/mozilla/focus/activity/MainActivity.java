package org.mozilla.focus.activity;

import android.os.Bundle;
import androidx.fragment.app.Fragment;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.mozilla.focus.R$id;
import org.mozilla.focus.R$layout;
import org.mozilla.focus.ext.ContextKt;
import org.mozilla.focus.fragment.BrowserFragment;
import org.mozilla.focus.fragment.UrlInputFragment;
import org.mozilla.focus.fragment.onboarding.OnboardingFirstFragment;
import org.mozilla.focus.fragment.onboarding.OnboardingSecondFragment;
import org.mozilla.focus.nimbus.FocusNimbus;
import org.mozilla.focus.settings.GeneralSettingsFragment;
import org.mozilla.focus.state.AppAction;
import org.mozilla.focus.state.AppStore;
import org.mozilla.focus.state.Screen;

/** The launcher activity: shows the screen that the app's state names, and follows its changes. */
public class MainActivity extends EdgeToEdgeActivity {
    private Screen shownScreen;
    private Function0<Unit> stopObserving;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R$layout.activity_main);
        if (savedInstanceState == null && ContextKt.getSettings(this).isFirstRun()
                && FocusNimbus.INSTANCE.getFeatures().getOnboarding().value().isEnabled()) {
            getAppStore().dispatch(AppAction.ShowFirstRun.INSTANCE);
        }
        stopObserving = getAppStore().observe(state -> {
            runOnUiThread(() -> show(state.getScreen()));
            return Unit.INSTANCE;
        });
    }

    @Override
    protected void onDestroy() {
        stopObserving.invoke();
        super.onDestroy();
    }

    @Override
    public void onBackPressed() {
        Fragment shown = getSupportFragmentManager().c_3.f().get(0);
        if (shown instanceof BrowserFragment && ((BrowserFragment) shown).onBackPressed()) {
            return;
        }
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
        if (screen.equals(shownScreen) || isDestroyed()) {
            return;
        }
        shownScreen = screen;
        Fragment fragment;
        if (screen instanceof Screen.Browser) {
            fragment = BrowserFragment.create(((Screen.Browser) screen).getTabId());
        } else if (screen instanceof Screen.Settings) {
            fragment = new GeneralSettingsFragment();
        } else if (screen instanceof Screen.FirstRun) {
            fragment = new OnboardingFirstFragment();
        } else if (screen instanceof Screen.OnboardingSecondScreen) {
            fragment = new OnboardingSecondFragment();
        } else {
            fragment = new UrlInputFragment();
        }
        getSupportFragmentManager().replace(R$id.container, fragment);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        unnamed.FeaturePermissions.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
