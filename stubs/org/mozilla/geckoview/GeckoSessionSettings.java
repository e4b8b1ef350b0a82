// Stand-in for the browser engine (GeckoView): the settings that a session is opened with. The
// stand-in session keeps no browsing data beyond its own history, so private mode changes nothing.
package org.mozilla.geckoview;

public final class GeckoSessionSettings {
    public static final class Builder {
        public Builder usePrivateMode(boolean flag) {
            return this;
        }

        public GeckoSessionSettings build() {
            return new GeckoSessionSettings();
        }
    }
}
