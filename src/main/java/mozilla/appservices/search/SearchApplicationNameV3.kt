package mozilla.appservices.search

/**
 * The application a user environment describes.
 */
enum class SearchApplicationNameV3 {
    FOCUS_ANDROID
}
