package unnamed

/**
 * What the search engine repository asks the selector with: the app's version and device type,
 * the remote settings it reads, and whether it uses the selector's V3 configuration.
 */
class SearchSettings(
    val appVersion: String,
    val deviceType: DeviceType,
    val remoteConfig: SearchRemoteConfig,
    val useV3: Boolean,
)
