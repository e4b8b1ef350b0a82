/*
 * Adapts one stored object to three callback interfaces by casting target to the type each
 * callback expects: ComponentHost in run, PlayerStateHolder.State in invoke,
 * GeckoSession.PrintDelegate in onValue. An instance works only through the interface its target
 * matches; any other call throws ClassCastException.
 */
package unnamed;

import java.io.InputStream;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class DelegatingListener implements GeckoResult.OnValueListener, ComponentHost.RemoteTask, MessageSender.ResultHandler {
   public final Object target;

   public DelegatingListener(Object target) {
      this.target = target;
   }

   @Override
   public final void run(ExtensionCallbackRegistry.RemoteCallbackArg callbackArg, int sequence) {
      ((ComponentHost)this.target).dispatch(callbackArg, sequence, 12, ComponentHost.wrap(new CommandPayload()));
   }

   @Override
   public final void invoke(Object listener) {
      PlayerStateHolder.State state = (PlayerStateHolder.State)this.target;
      ((PlayerApi.Listener)listener).onMediaMetadataChanged(state.mediaMetadata);
   }

   @Override
   public final GeckoResult onValue(Object stream) {
      return GeckoSession.f((GeckoSession.PrintDelegate)this.target, (InputStream)stream);
   }
}
