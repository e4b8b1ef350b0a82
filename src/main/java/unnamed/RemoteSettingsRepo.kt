package unnamed

import mozilla.appservices.remotesettings.RemoteSettingsClient
import mozilla.appservices.remotesettings.RemoteSettingsRecord

/** Reads the records of one remote settings collection through its [client]. */
class RemoteSettingsRepo(val client: RemoteSettingsClient?) {
    /** The collection's records as the service of [config] keeps them; none without a client. */
    @Suppress("UNUSED_PARAMETER")
    fun fetchRecords(config: SearchRemoteConfig): List<RemoteSettingsRecord> =
        client?.getRecords(false).orEmpty()
}
