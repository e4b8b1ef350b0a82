package org.mozilla.focus;

import android.app.Application;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import org.mozilla.focus.locale.screen.LanguageFragment;
import org.mozilla.focus.session.SessionNotificationService;
import unnamed.ThunkInvoker;

/**
 * The application class that Android starts first (named in the manifest). It creates the app's
 * {@link Components} and keeps them for the rest of the app, starts the experiments client,
 * applies the language chosen in the settings, and shows the session notification while tabs are
 * open.
 */
public class FocusApplication extends Application {
    private final Lazy<Components> components = LazyKt.lazy(new ThunkInvoker(this, (byte) 0));
    private boolean tabsOpen;

    /** Creates the app's components; {@link ThunkInvoker} kind 0 calls this on their first use. */
    public static Components createValue(FocusApplication application) {
        return new Components(application);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        Components components = getComponents();
        components.getExperiments();
        String localeTag = components.getSettings().getLocaleTag();
        if (!localeTag.isEmpty()) {
            LanguageFragment.Companion.applyLocale(this, localeTag);
        }
        components.getStore().observe(state -> {
            boolean open = !state.getTabs().isEmpty();
            if (open != tabsOpen) {
                tabsOpen = open;
                if (open) {
                    SessionNotificationService.start(this, components.getCrashReporter());
                } else {
                    SessionNotificationService.stop(this);
                }
            }
            return Unit.INSTANCE;
        });
    }

    public Components getComponents() {
        return components.getValue();
    }
}
