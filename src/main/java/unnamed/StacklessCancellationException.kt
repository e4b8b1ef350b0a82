package unnamed

import java.util.concurrent.CancellationException

/**
 * Cancellation exception that does not capture a stack trace.
 */
public abstract class StacklessCancellationException(message: String) : CancellationException(message) {
  /**
   * Sets an empty stack trace instead of filling one in.
   */
  final override fun fillInStackTrace(): Throwable {
    // Skips capturing frames, so the stack trace is always empty. Being final, no subclass can
    // restore capture.
    stackTrace = emptyArray()
    return this
  }
}
