package unnamed

import mozilla.appservices.remotesettings.RemoteSettingsService

/** The remote settings that the search configuration and its icon records come from. */
class SearchRemoteConfig(private val service: RemoteSettingsService) {
    /** The remote settings service of the server that the selector reads its configuration from. */
    fun serverUrl(): RemoteSettingsService = service
}
