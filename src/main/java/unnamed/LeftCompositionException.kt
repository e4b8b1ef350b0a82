/*
 * Cancellation exception with a fixed message saying the scope left the composition.
 */
package unnamed

internal class LeftCompositionException : StacklessCancellationException("The coroutine scope left the composition")
