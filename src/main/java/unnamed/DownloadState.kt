package unnamed

import java.util.UUID

/** A file that a page offers for download; [source] is the id that the download is known by. */
class DownloadState(
    val url: String,
    val fileName: String,
    val contentType: String?,
    val contentLength: Long?,
    @JvmField val source: String = UUID.randomUUID().toString(),
)
