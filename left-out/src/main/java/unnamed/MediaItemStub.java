/*
 * Serves two interfaces through one Object field whose runtime type depends on which interface is
 * used. resolveItem treats it as an IBinder holding media item Bundles, while invoke treats it as
 * a player state snapshot.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import java.util.List;

public final class MediaItemStub implements ComponentHost.ItemResolver, ListenerRegistry.Event {
   public final Object binder;

   public MediaItemStub(Object binder) {
      this.binder = binder;
   }

   @Override
   public final Object resolveItem(ExtensionPort port, SessionCore.ControllerRecord controller, int sequence) {
      IBinder binder = (IBinder)this.binder;

      com.google.common.collect.b0 items;
      try {
         // Each Bundle is decoded using the controller's interfaceVersion and appended in order,
         // and the finished list goes to port.onItems.
         List bundles = BundleUtils.readBundleList(binder);
         com.google.common.collect.k.b sentinel = com.google.common.collect.k.n;
         com.google.common.collect.k.a builder = new com.google.common.collect.k.a<>();

         for(int index = 0; index < bundles.size(); ++index) {
            Bundle bundle = (Bundle)bundles.get(index);
            bundle.getClass();
            builder.c(MediaItemCodec.fromBundle(controller.interfaceVersion, bundle));
         }

         items = builder.f();
      } catch (RuntimeException e) {
         LogUtils.logWarningThrowable("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", e);
         return FutureUtils.immediateFailedFuture(e);
      }

      return port.onItems(controller, items);
   }

   @Override
   public final void invoke(Object listener) {
      PlayerStateTracker.Snapshot snapshot = (PlayerStateTracker.Snapshot)this.binder;
      ((PlayerApi.Listener)listener).onIsPlayingChanged(PlayerStateTracker.isPlaying(snapshot));
   }
}
