/*
 * Pairs a callback function with a Long that the serializer writes as a handle.
 */
package mozilla.appservices.init_rust_components

class UniffiBoundCallback (
    internal val callback: UniffiCallbackFunction, 
    internal val data: Long, 
)
