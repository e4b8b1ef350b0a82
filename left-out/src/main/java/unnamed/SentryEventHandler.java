/*
 * Serves two interfaces with one target. b casts the target to io.sentry.i and calls its f with a
 * new SentryPayload. resolveItem delegates to ComponentHost.resolveItemWith, using the target as
 * resolver and a ResolveCallback that carries the same port, controller and sequence.
 */
package unnamed;

public final class SentryEventHandler implements ComponentHost.ItemResolver, io.sentry.t.a {
   public final Object target;

   public SentryEventHandler(Object target) {
      this.target = target;
   }

   @Override
   public final void b(SentryPayload payload) {
      io.sentry.i handler = (io.sentry.i)this.target;
      handler.f(new SentryPayload());
   }

   @Override
   public final Object resolveItem(ExtensionPort port, SessionCore.ControllerRecord controller, int sequence) {
      return ComponentHost.resolveItemWith(port, controller, sequence, (ComponentHost.ItemResolver)this.target, new ResolveCallback(port, controller, sequence));
   }
}
