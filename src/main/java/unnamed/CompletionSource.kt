/*
 * Accepts a no-argument listener to be invoked on completion.
 */
package unnamed

interface CompletionSource {

	fun setCompletionListener(listener: () -> Unit)
}
