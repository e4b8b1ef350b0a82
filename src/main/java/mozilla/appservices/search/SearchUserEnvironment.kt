package mozilla.appservices.search

/**
 * What the selector filters the engines for: the user's locale and region, and the app.
 */
data class SearchUserEnvironment(
    var `locale`: String,
    var `region`: String,
    var `updateChannel`: SearchUpdateChannel,
    var `distributionId`: String,
    var `experiment`: String,
    var `appName`: SearchApplicationName,
    var `version`: String,
    var `deviceType`: SearchDeviceType,
)
