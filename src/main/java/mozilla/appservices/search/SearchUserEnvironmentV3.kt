package mozilla.appservices.search

/**
 * What the selector filters the engines for: the user's locale and region, and the app.
 */
data class SearchUserEnvironmentV3(
    var `locale`: String,
    var `region`: String,
    var `updateChannel`: SearchUpdateChannelV3,
    var `distributionId`: String,
    var `experiment`: String,
    var `appName`: SearchApplicationNameV3,
    var `version`: String,
    var `deviceType`: SearchDeviceTypeV3,
)
