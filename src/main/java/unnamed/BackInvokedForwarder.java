package unnamed;

import android.window.OnBackInvokedCallback;

/**
 * Forwards the platform back callback to a Runnable.
 */
public final class BackInvokedForwarder implements OnBackInvokedCallback {
    public final Runnable action;

    public BackInvokedForwarder(Runnable action) {
        this.action = action;
    }

    public final void onBackInvoked() {
        this.action.run();
    }
}
