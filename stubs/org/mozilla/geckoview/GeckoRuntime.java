// Stand-in for the browser engine (GeckoView): the runtime that sessions open on; nothing is
// started.
package org.mozilla.geckoview;

import android.content.Context;

public class GeckoRuntime {
    private GeckoRuntime() {
    }

    public static GeckoRuntime create(Context context) {
        return new GeckoRuntime();
    }
}
