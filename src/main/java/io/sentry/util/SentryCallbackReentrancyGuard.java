package io.sentry.util;

/**
 * Thread-local reentrancy guard that tracks how deeply the current thread is nested inside guarded
 * callback blocks.
 */
public final class SentryCallbackReentrancyGuard {
  /**
   * Per-thread nesting count. A missing value means depth zero, and a non-positive value also
   * reads as inactive.
   */
  public static final ThreadLocal<Integer> depth = new ThreadLocal<>();

  /**
   * Returns true if the current thread is inside of an active reentrancy guard.
   *
   * @return true if inside of a guard.
   */
  public static boolean isActive() {
    final Integer current = depth.get();
    return current != null && current > 0;
  }
}
