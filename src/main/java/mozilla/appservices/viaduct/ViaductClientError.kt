/*
 * Sealed base for client errors that passes its message straight to Exception.
 */
package mozilla.appservices.viaduct

sealed class ViaductClientError(message: String) : Exception(message)
