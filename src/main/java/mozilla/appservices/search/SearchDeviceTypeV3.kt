package mozilla.appservices.search

/**
 * The kind of device a user environment describes.
 */
enum class SearchDeviceTypeV3 {
    SMARTPHONE,
    TABLET,
    NONE
}
