/*
 * Closing steps the current thread's guard depth down one level: depth 3 becomes 2, while depth 1
 * or no value clears the thread-local entry, so isActive then reads false.
 */
package io.sentry.util;

import io.sentry.ISentryLifecycleToken;

public final class ReentrancyGuardToken implements ISentryLifecycleToken {

  @Override
  public final void close() {
    final Integer current = SentryCallbackReentrancyGuard.depth.get();
    if (current != null && current > 1) {
      SentryCallbackReentrancyGuard.depth.set(current - 1);
    } else {
      SentryCallbackReentrancyGuard.depth.remove();
    }
  }
}
