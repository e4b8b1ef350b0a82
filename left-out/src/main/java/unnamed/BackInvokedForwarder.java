package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Forwards the platform back callback to a BackAction.
 */
public final class BackInvokedForwarder implements OnBackInvokedCallback {
    public final BackAction action;

    public BackInvokedForwarder(BackAction action) {
        this.action = action;
    }

    public final void onBackInvoked() {
        this.action.run();
    }
}
