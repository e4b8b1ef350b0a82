// Stand-in for the browser engine (GeckoView): the settings that a session is opened with; only
// private mode is kept.
package org.mozilla.geckoview;

public final class GeckoSessionSettings {
    public static final class Builder {
        private boolean usePrivateMode;

        public Builder usePrivateMode(boolean flag) {
            usePrivateMode = flag;
            return this;
        }

        public GeckoSessionSettings build() {
            return new GeckoSessionSettings(usePrivateMode);
        }
    }

    private final boolean usePrivateMode;

    private GeckoSessionSettings(boolean usePrivateMode) {
        this.usePrivateMode = usePrivateMode;
    }

    public boolean getUsePrivateMode() {
        return usePrivateMode;
    }
}
