package mozilla.appservices.remotesettings

/**
 * Marks the constructor of an object with no Rust side behind it.
 */
object NoHandle
