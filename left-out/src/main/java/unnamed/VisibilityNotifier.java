/*
 * Turns each visibility change into a message with what code 1 and the boxed flag, posted to the
 * owner's handler, so the handler's thread deals with it later instead of the caller.
 */
package unnamed;

import android.os.Handler;

public final class VisibilityNotifier implements VisibilityTracker.Listener {
    public final HostActivityHolder owner;

    public VisibilityNotifier(HostActivityHolder owner) {
        this.owner = owner;
    }

    @Override
    public final void onVisibilityChanged(boolean visible) {
        Boolean boxed = visible;
        Handler handler = owner.handler;
        handler.sendMessage(handler.obtainMessage(1, boxed));
    }
}
