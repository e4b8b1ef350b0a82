/*
 * Pairs a native callback function with a long data value.
 */
package mozilla.appservices.relay

internal class UniffiBoundCallback(
    internal val callback: UniffiCallbackFunction,
    internal val data: Long
)
