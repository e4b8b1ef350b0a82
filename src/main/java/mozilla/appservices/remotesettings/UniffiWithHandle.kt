package mozilla.appservices.remotesettings

/**
 * Marks the constructor that wraps a handle the Rust side returned.
 */
object UniffiWithHandle
