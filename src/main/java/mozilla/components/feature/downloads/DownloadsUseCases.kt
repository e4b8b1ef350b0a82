package mozilla.components.feature.downloads

import unnamed.ComposeFlow
import unnamed.ContentAction

/** What can be done with a tab's download request. */
class DownloadsUseCases(store: ComposeFlow) {
    /** Cancels a download request. */
    @JvmField
    val store = CancelDownloadRequestUseCase(store)

    /** Drops the download request [downloadId] of tab [tabId]. */
    class CancelDownloadRequestUseCase(private val store: ComposeFlow) {
        fun cancel(tabId: String, downloadId: String) = store.dispatch(ContentAction.ConsumeDownloadAction(tabId, downloadId))
    }
}
