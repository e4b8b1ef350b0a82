/*
 * Seven sync outcomes: two non-error states and five error kinds.
 */
package mozilla.appservices.remotesettings

public enum class SyncStatus {
    SUCCESS,
    UP_TO_DATE,
    NETWORK_ERROR,
    BACKOFF_ERROR,
    SIGNATURE_ERROR,
    SERVER_ERROR,
    UNKNOWN_ERROR;

    companion object
}
