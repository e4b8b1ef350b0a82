/*
 * Modifier element exposing a release call for whoever holds it.
 */
package unnamed

interface ReleasableCallback: Modifier.Element {

	fun release()
}
