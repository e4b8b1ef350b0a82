// Stand-in for the browser engine (GeckoView): an installed extension; its browser action is the
// one its manifest names, reported to the action delegate once that is set. No scripts run.
package org.mozilla.geckoview;

public class WebExtension {
    public final String id;
    private final Action browserAction;

    WebExtension(String id, Action browserAction) {
        this.id = id;
        this.browserAction = browserAction;
    }

    public static class Action {
        public final String title;

        Action(String title) {
            this.title = title;
        }

        /** Tells the extension that the user clicked its action. */
        public void click() {
        }
    }

    public interface ActionDelegate {
        default void onBrowserAction(WebExtension extension, GeckoSession session, Action action) {
        }
    }

    public void setActionDelegate(ActionDelegate delegate) {
        if (delegate != null && browserAction != null) {
            delegate.onBrowserAction(this, null, browserAction);
        }
    }
}
