// Stand-in for the browser engine (GeckoView): the runtime that sessions open on, with its
// extensions' controller; nothing is started.
package org.mozilla.geckoview;

import android.content.Context;

public class GeckoRuntime {
    private final WebExtensionController webExtensionController;

    private GeckoRuntime(Context context) {
        webExtensionController = new WebExtensionController(context);
    }

    public static GeckoRuntime create(Context context) {
        return new GeckoRuntime(context);
    }

    public WebExtensionController getWebExtensionController() {
        return webExtensionController;
    }
}
