package mozilla.appservices.remotesettings

/**
 * This struct pairs together a callback function and its userdata handle.
 */
internal class UniffiBoundCallback(
    internal val callback: UniffiCallbackFunction,
    internal val data: Long,
)
