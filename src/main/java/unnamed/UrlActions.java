package unnamed;

import java.util.Map;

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
            TabSessionState tab = loadUrl.store.getState().getSelectedTab();
            EngineSession session = tab != null ? tab.getEngineState().getEngineSession() : null;
            if (session != null) {
                session.loadUrl(url);
            }
        }
    }
}
