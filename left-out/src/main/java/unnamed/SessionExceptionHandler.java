/*
 * Holds one target and serves two roles: invoke sends a player state's volume to a listener, and
 * onException passes the throwable to GeckoSession.g together with a GeckoSession target and
 * returns the result. The target must match whichever role is used, or the cast fails.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class SessionExceptionHandler implements GeckoResult.OnExceptionListener, MessageSender.ResultHandler {
    public final Object target;

    public SessionExceptionHandler(Object obj) {
        this.target = obj;
    }

    @Override
    public final void invoke(Object obj) {
        PlayerBase.State state = (PlayerBase.State) this.target;
        ((Player.Listener) obj).onVolumeChanged(state.volume);
    }

    @Override // org.mozilla.geckoview.GeckoResult.OnExceptionListener
    public final GeckoResult onException(Throwable th) {
        return GeckoSession.g((GeckoSession) this.target, th);
    }
}
