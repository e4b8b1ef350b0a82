/*
 * Bundles four unrelated callback interfaces over one untyped target. Each method casts the target
 * to the type its own interface needs, so an instance only works through the interface that
 * matches the object it was built with; any other call throws ClassCastException.
 */
package unnamed;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class CallbackAdapter implements GeckoResult.Consumer, MediaClockBridge.SpeedListener, ComponentHost.ItemSelectionListener, MessageSender.ResultHandler {
    public final Object target;

    public CallbackAdapter(Object component) {
        this.target = component;
    }

    @Override
    public final void onItemSelected(ExtensionCallbackRegistry.RemoteCallbackArg menuCallback, int i) {
        ((ComponentHost) this.target).dispatchItem(menuCallback, i, 3, ComponentHost.wrapCallback(new CallbackToken()));
    }

    @Override
    public final void accept(Object obj) {
        GeckoSession.k((GeckoResult) this.target, (Throwable) obj);
    }

    @Override
    public final void setSpeedRatio(float ratio) {
        CodecAudioRenderer mediaCodecAudioRenderer = (CodecAudioRenderer) this.target;
        StandaloneClock standaloneMediaClock = mediaCodecAudioRenderer.clockBridge.standaloneClock;
        // The clock speed is written and reapplied only when it actually changes, but
        // refreshPlayback runs on every call with the renderer's current playback state.
        if (standaloneMediaClock.speed != ratio) {
            standaloneMediaClock.speed = ratio;
            standaloneMediaClock.applySpeed(false);
        }
        mediaCodecAudioRenderer.refreshPlayback(mediaCodecAudioRenderer.playbackState);
    }

    @Override
    public final void invoke(Object obj) {
        PlayerStateHolder.State playerCommandQueue = (PlayerStateHolder.State) this.target;
        PlayerInterface.Listener listener = (PlayerInterface.Listener) obj;
        // Each listener receives the cues twice: first as the plain cue list, then as the whole
        // cue group, through the two onCues overloads.
        listener.onCues(playerCommandQueue.cueGroup.cues);
        listener.onCues(playerCommandQueue.cueGroup);
    }
}
