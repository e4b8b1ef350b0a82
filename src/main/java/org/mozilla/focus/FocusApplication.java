package org.mozilla.focus;

import android.app.Application;
import org.mozilla.focus.locale.screen.LanguageFragment;

/**
 * The application class that Android starts first (named in the manifest). It creates the app's
 * {@link Components} and keeps them for the rest of the app, and applies the language chosen in the
 * settings.
 */
public class FocusApplication extends Application {
    private Components components;

    @Override
    public void onCreate() {
        super.onCreate();
        components = new Components(this);
        String localeTag = components.getSettings().getLocaleTag();
        if (!localeTag.isEmpty()) {
            LanguageFragment.Companion.applyLocale(this, localeTag);
        }
    }

    public Components getComponents() {
        return components;
    }
}
