/*
 * The update channel a SearchUserEnvironment names, one of six values.
 */
package mozilla.appservices.search

enum class SearchUpdateChannel {
    NIGHTLY,
    AURORA,
    BETA,
    RELEASE,
    ESR,
    DEFAULT
}
