/*
 * Reports the stored player state to each listener it is invoked with: playWhenReady, plus a
 * reason of 1 if the change was user-requested, otherwise 0.
 */
package unnamed;

public final class PlayWhenReadyListener implements MessageSender.ResultHandler {
    public final PlayerStateStore.State state;

    public PlayWhenReadyListener(PlayerStateStore.State state) {
        this.state = state;
    }

    @Override // unnamed.MessageSender.ResultHandler
    public final void invoke(Object obj) {
        PlaybackEvents.Listener listener = (PlaybackEvents.Listener) obj;
        PlayerStateStore.State current = this.state;
        listener.onPlayWhenReadyChanged(current.playWhenReady, current.userRequest ? 1 : 0);
    }
}
