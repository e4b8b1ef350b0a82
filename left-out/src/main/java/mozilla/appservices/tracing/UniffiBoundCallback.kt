/*
 * Pairs a callback function with a Long data value.
 */
package mozilla.appservices.tracing

class UniffiBoundCallback(
    internal val callback: UniffiCallbackFunction,
    internal val data: Long
)
