package unnamed

import java.util.UUID
import org.mozilla.geckoview.WebResponse

/**
 * A file that a page offers for download, with the engine's [response] where it has the file's
 * body already; [source] is the id that the download is known by; [private] marks one from a
 * private session, and [skipConfirmation] and [openInApp] are the page's asks.
 */
class DownloadState(
    val url: String,
    val contentType: String?,
    val fileName: String,
    val contentLength: Long?,
    val response: WebResponse? = null,
    @JvmField val source: String = UUID.randomUUID().toString(),
    val openInApp: Boolean = false,
    val private: Boolean = false,
    val skipConfirmation: Boolean = false,
) {
    /** Where a download stands; DownloadCallback acts on PAUSED, FAILED and COMPLETED. */
    enum class Status { INITIATED, DOWNLOADING, PAUSED, CANCELLED, FAILED, COMPLETED }
}
