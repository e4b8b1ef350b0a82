package mozilla.components.feature.session

import unnamed.ComposeFlow

/** Loads a URL in, and goes back through the history of, a tab of the [store]. */
class SessionUseCases(private val store: ComposeFlow) {
    fun loadUrl(tabId: String, url: String) {
        session(tabId)?.loadUrl(url)
    }

    fun goBack(tabId: String) {
        session(tabId)?.goBack()
    }

    /** Saves the tab's page as a PDF document, offered as a download. */
    fun saveToPdf(tabId: String) {
        session(tabId)?.requestPdfToDownload()
    }

    private fun session(tabId: String) =
        store.state.tabs.firstOrNull { it.id == tabId }?.engineState?.engineSession
}
