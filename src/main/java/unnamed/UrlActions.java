package unnamed;

import java.util.Map;
import mozilla.components.feature.session.SessionUseCases;

/** What the app does with a URL. */
public final class UrlActions {
    private UrlActions() {
    }

    /** Loads a URL in the selected tab of the browser store. */
    public static final class LoadUrl {
        private final ComposeFlow store;

        public LoadUrl(ComposeFlow store) {
            this.store = store;
        }

        /**
         * Loads the URL in the selected tab, where it has an engine session; flags, headers and the
         * mask of the arguments left at their default are not used by this engine.
         */
        public static void loadDefault(LoadUrl loadUrl, String url, int flags, Map<String, String> headers, int defaults) {
            String tabId = loadUrl.store.getState().getSelectedTabId();
            if (tabId != null) {
                new SessionUseCases(loadUrl.store).loadUrl(tabId, url);
            }
        }
    }
}
