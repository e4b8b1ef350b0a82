/*
 * Implements Sentry's ILogger by ignoring every message, argument and throwable it receives. The
 * shared INSTANCE can stand in wherever a logger is required.
 */
package unnamed;

import io.sentry.ILogger;

public final class NoOpLogger implements ILogger {
   public static final NoOpLogger INSTANCE = new NoOpLogger();

   @Override
   public final void b(io.sentry.e0 level, Throwable throwable, String message, Object... args) {
   }

   @Override
   public final void c(io.sentry.e0 level, String message) {
   }

   @Override
   public final void d(io.sentry.e0 level, String message, Throwable throwable) {
   }

   @Override
   public final void e(io.sentry.e0 level, String message, Object... args) {
   }

   @Override
   public final void f(io.sentry.e0 level, String message, Object arg) {
   }

   @Override
   public final boolean g(io.sentry.e0 level) {
      // The only member that is not void; it answers false whatever level is passed.
      return false;
   }

   @Override
   public final void h(io.sentry.e0 level, String message, Object arg, Object arg2) {
   }
}
