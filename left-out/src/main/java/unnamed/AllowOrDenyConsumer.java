/*
 * Serves two callback roles over one stored object: accept passes it with a status to
 * GeckoSession.m, and invoke sends its device info to a playback listener.
 */
package unnamed;

import org.mozilla.geckoview.AllowOrDeny;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class AllowOrDenyConsumer implements GeckoResult.Consumer, MessageSender.ResultHandler {
    /**
     * Must be a GeckoResult when used through accept and a PlaybackController.State when used
     * through invoke, or the cast throws.
     */
    public final Object result;

    public AllowOrDenyConsumer(final Object result) {
        this.result = result;
    }

    @Override
    public final void accept(final Object status) {
        GeckoSession.m((GeckoResult)this.result, (AllowOrDeny)status);
    }

    @Override
    public final void invoke(final Object listener) {
        final PlaybackController.State state = (PlaybackController.State)this.result;
        ((PlaybackPlayer.Listener)listener).onDeviceInfoChanged(state.deviceInfo);
    }
}
