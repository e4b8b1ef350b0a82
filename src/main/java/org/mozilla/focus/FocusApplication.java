package org.mozilla.focus;

import android.app.Application;

/**
 * The application class that Android starts first (named in the manifest). It creates the app's
 * {@link Components} and keeps them for the rest of the app.
 */
public class FocusApplication extends Application {
    private Components components;

    @Override
    public void onCreate() {
        super.onCreate();
        components = new Components(this);
    }

    public Components getComponents() {
        return components;
    }
}
