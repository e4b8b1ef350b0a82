/*
 * Completion and change callbacks selected by the type byte. Type 0 releases an interaction entry.
 * Type 1 records why a composition scheduler closed and moves it to ShutDown. Any other value
 * attaches or updates a wrapped composition once its view tree owners are known.
 */
package unnamed;

import android.os.Looper;
import android.view.View;

import java.util.concurrent.CancellationException;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class MultiCallback implements Function1 {
   public final byte type;
   public final Object first;
   public final Object second;

   public MultiCallback(Object first, Object second, byte type) {
      this.type = type;
      this.first = first;
      this.second = second;
   }

   @Override
   public final Object invoke(Object value) {
      switch(this.type) {
      case 0: {
         InteractionTracker tracker = (InteractionTracker)this.first;
         Interactions.Entry entry = (Interactions.Entry)this.second;
         // The throwable is not read: the entry is released whether the work completed or failed.
         Throwable cause = (Throwable)value;
         tracker.release(entry);
         return Unit.INSTANCE;
      }
      case 1: {
         CompositionScheduler scheduler = (CompositionScheduler)this.first;
         Throwable closeCause = (Throwable)this.second;
         Throwable cause = (Throwable)value;
         // The close cause and the phase change are both made under stateLock, so code that holds
         // the lock sees them updated together.
         synchronized(scheduler.stateLock) {
            // A non-null cause that is not a CancellationException is attached as a suppressed
            // exception to the close cause, while a CancellationException is dropped. For example,
            // closeCause IOException with cause CancellationException leaves the IOException with
            // no suppressed exceptions.
            if (closeCause != null) {
               if (cause != null) {
                  if (cause instanceof CancellationException) {
                     cause = null;
                  }

                  if (cause != null) {
                     LogUtils.addSuppressed(closeCause, cause);
                  }
               }
            } else {
               // With no close cause given, closeCause stays null whatever the incoming cause is.
               closeCause = null;
            }

            scheduler.closeCause = closeCause;
            StateFlowCell phaseFlow = scheduler.phaseFlow;
            CompositionScheduler.Phase shutDown = CompositionScheduler.Phase.ShutDown;
            phaseFlow.getClass();
            phaseFlow.update(null, shutDown);
         }

         return Unit.INSTANCE;
      }
      default: {
         WrappedCompositionHost host = (WrappedCompositionHost)this.first;
         ComposeSlot content = (ComposeSlot)this.second;
         ViewTreeOwners owners = (ViewTreeOwners)value;
         // Once the host is disposed, new owners are ignored.
         if (!host.disposed) {
            LifecycleHolder owner = owners.lifecycleOwner();
            View view = owners.view;
            androidx.lifecycle.Lifecycle lifecycle = owner.getLifecycle();
            host.lastContent = content;
            if (host.addedLifecycle == null) {
               // The lifecycle observer is added on the looper of the view's handler. When called
               // from another thread, the work is posted as an AttachLifecycleRunnable; otherwise
               // the lifecycle is recorded in addedLifecycle and observed at once.
               if (!NullCheckUtils.areEqual(Looper.myLooper(), view.getHandler().getLooper())) {
                  view.post(new AttachLifecycleRunnable(host, lifecycle));
               } else {
                  host.addedLifecycle = lifecycle;
                  lifecycle.addObserver(host);
               }
            } else if (lifecycle.getCurrentState().compareTo(androidx.lifecycle.Lifecycle.State.CREATED) >= 0) {
               // Once a lifecycle is attached, content is pushed to the original composition only
               // when the lifecycle is at least CREATED. lastContent has already been stored in
               // either case.
               CompositionHandle original = host.original;
               CompositionContentLambda contentLambda = new CompositionContentLambda(host, owners, content);
               original.setContent(new ComposeSlot(-1723985096, true, contentLambda));
            }
         }

         return Unit.INSTANCE;
      }
      }
   }
}
