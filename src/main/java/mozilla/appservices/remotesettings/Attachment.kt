package mozilla.appservices.remotesettings

/**
 * The file attached to a record, downloaded from the server's attachment location.
 */
data class Attachment(
    var `filename`: String,
    var `mimetype`: String,
    var `location`: String,
    var `hash`: String,
    var `size`: ULong,
)
