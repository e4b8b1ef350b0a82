package unnamed

/** A search engine icon record: its image and the engine identifiers (a trailing `*` a prefix) it is for. */
data class SearchConfigIcon(
    val schema: Long,
    val imageSize: Int,
    val attachment: IconAttachment?,
    val engineIdentifiers: List<String>,
    val filterExpression: String,
)
