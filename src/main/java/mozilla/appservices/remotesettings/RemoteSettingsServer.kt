package mozilla.appservices.remotesettings

/**
 * The server a service fetches from, given by its URL.
 */
data class RemoteSettingsServer(
    var `url`: String,
)
