package mozilla.appservices.search

/**
 * The application a user environment describes.
 */
enum class SearchApplicationName {
    FOCUS_ANDROID
}
