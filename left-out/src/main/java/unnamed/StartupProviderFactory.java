/*
 * Lazy factory selected by the type byte: 0 computes the DeferredValue held in source, and any
 * other value builds a StartupStateProvider from the Components held in source.
 */
package unnamed;

import org.mozilla.focus.Components;
import org.mozilla.focus.telemetry.startuptelemetry.StartupStateProvider;
import kotlin.jvm.functions.Function0;

public final class StartupProviderFactory implements Function0 {
   public final byte type;
   public final Object source;

   public StartupProviderFactory(Object source, byte type) {
      this.type = type;
      this.source = source;
   }

   @Override
   public final Object invoke() {
      byte type = this.type;
      Object source = this.source;
      switch(type) {
      case 0:
         return DeferredValue.compute((DeferredValue)source);
      default:
         // The provider is built from the startup activity log and the app start reason provider
         // on every call, so each invoke returns a new instance.
         return new StartupStateProvider(((Components)source).getStartupActivityLog(), ((Components)source).getAppStartReasonProvider());
      }
   }
}
