package unnamed

import org.mozilla.geckoview.WebResponse

/** Turns what the engine session of tab [tabId] reports into content actions on the [store]. */
class TabSessionObserver(private val tabId: String, private val store: ComposeFlow) : EngineSession.Observer {
    override fun onLocationChange(url: String) = store.dispatch(ContentAction.UpdateUrlAction(tabId, url))

    override fun onTitleChange(title: String) = store.dispatch(ContentAction.UpdateTitleAction(tabId, title))

    override fun onProgress(progress: Int) = store.dispatch(ContentAction.UpdateProgressAction(tabId, progress))

    override fun onLoadingStateChange(loading: Boolean) =
        store.dispatch(ContentAction.UpdateLoadingStateAction(tabId, loading))

    override fun onSecurityChange(secure: Boolean) =
        store.dispatch(ContentAction.UpdateSecurityInfoAction(tabId, secure))

    override fun onNavigationStateChange(canGoBack: Boolean, canGoForward: Boolean) =
        store.dispatch(ContentAction.UpdateNavigationStateAction(tabId, canGoBack, canGoForward))

    override fun onPromptRequest(promptRequest: PromptRequest) =
        store.dispatch(ContentAction.UpdatePromptRequestAction(tabId, promptRequest))

    override fun onLongPress(hitResult: Request) = store.dispatch(ContentAction.UpdateHitResultAction(tabId, hitResult))

    override fun onFindResult(activeMatchOrdinal: Int, numberOfMatches: Int, isDoneCounting: Boolean) =
        store.dispatch(ContentAction.AddFindResultAction(tabId, FindResultState(activeMatchOrdinal, numberOfMatches, isDoneCounting)))

    override fun onExternalResource(
        url: String,
        fileName: String,
        contentLength: Long?,
        contentType: String?,
        response: WebResponse?,
    ) = store.dispatch(ContentAction.UpdateDownloadAction(tabId, DownloadState(url, fileName, contentType, contentLength, response)))
}
