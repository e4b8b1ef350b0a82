package mozilla.appservices.search

/**
 * The kind of device a user environment describes.
 */
enum class SearchDeviceType {
    SMARTPHONE,
    TABLET,
    NONE
}
