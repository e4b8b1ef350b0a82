package org.mozilla.focus;

import android.content.Context;
import org.mozilla.focus.state.AppStore;
import org.mozilla.focus.utils.Settings;

/** The app's shared components, created once by {@link FocusApplication} and kept there. */
public class Components {
    private final AppStore appStore = new AppStore();
    private final Settings settings;

    public Components(Context context) {
        settings = new Settings(context);
    }

    public AppStore getAppStore() {
        return appStore;
    }

    public Settings getSettings() {
        return settings;
    }
}
