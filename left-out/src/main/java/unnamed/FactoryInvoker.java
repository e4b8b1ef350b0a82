/*
 * Each invoke builds a fresh StoreProvider from the stored owner and factory with
 * DefaultExtras.INSTANCE as extras, so separate calls never share a provider.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class FactoryInvoker implements Function0 {
   public final StoreOwner owner;
   public final StoreFactory factory;

   public FactoryInvoker(StoreOwner owner, StoreFactory factory) {
      this.owner = owner;
      this.factory = factory;
   }

   @Override
   public final Object invoke() {
      return new StoreProvider(this.owner, DefaultExtras.INSTANCE, this.factory);
   }
}
