package org.mozilla.focus;

import android.content.Context;
import mozilla.components.feature.session.SessionUseCases;
import mozilla.components.feature.tabs.TabsUseCases;
import org.mozilla.focus.state.AppStore;
import org.mozilla.focus.utils.Settings;
import unnamed.ComposeFlow;
import unnamed.Engine;
import unnamed.GeckoEngine;

/** The app's shared components, created once by {@link FocusApplication} and kept there. */
public class Components {
    private final AppStore appStore = new AppStore();
    private final Settings settings;
    private final Engine engine;
    private final ComposeFlow store = new ComposeFlow();
    private final TabsUseCases tabsUseCases;
    private final SessionUseCases sessionUseCases = new SessionUseCases(store);

    public Components(Context context) {
        settings = new Settings(context);
        engine = new GeckoEngine(context);
        tabsUseCases = new TabsUseCases(store, engine);
    }

    public AppStore getAppStore() {
        return appStore;
    }

    public Settings getSettings() {
        return settings;
    }

    public Engine getEngine() {
        return engine;
    }

    /** The browser store: the open tabs and what they show. */
    public ComposeFlow getStore() {
        return store;
    }

    public TabsUseCases getTabsUseCases() {
        return tabsUseCases;
    }

    public SessionUseCases getSessionUseCases() {
        return sessionUseCases;
    }
}
