package mozilla.appservices.remotesettings

/**
 * The server a service fetches from and the app context its records are filtered for; null
 * leaves the choice to the Rust side.
 */
data class RemoteSettingsConfig(
    var `server`: RemoteSettingsServer? = null,
    var `appContext`: RemoteSettingsContext? = null,
)
