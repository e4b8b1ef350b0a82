/*
 * Supplies the executor service from SentryAndroidOptions. The options are held as Object and cast
 * each time a() is called.
 */
package unnamed;

import io.sentry.android.core.SentryAndroidOptions;

public final class SentryExecutorSupplier implements io.sentry.util.l.a {
   public final Object options;

   public SentryExecutorSupplier(Object options) {
      this.options = options;
   }

   @Override
   public final Object a() {
      return ((SentryAndroidOptions)this.options).getExecutorService();
   }
}
