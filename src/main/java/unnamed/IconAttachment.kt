package unnamed

/** The file of a search engine icon record, as its attachment describes it. */
data class IconAttachment(
    val size: Int,
    val filename: String,
    val mimetype: String,
    val location: String,
    val hash: String,
)
