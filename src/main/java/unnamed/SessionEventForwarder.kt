/*
 * Turns engine-session observer callbacks into store actions, tagging every session-specific
 * action with sessionId. Every callback sends its actions through dispatch, which starts one
 * coroutine per action on scope, so callbacks return without waiting for the store.
 * onWindowCloseRequest and onProgress read stateStore.state at call time to choose what to send.
 * Some callbacks send several actions or none: onLoadingStateChange, onNavigationRequest and
 * onNavigationStateChange vary with their flags. Several page events (start, reload, history
 * cleared) dispatch UpdateHintText with an empty string.
 */
package unnamed

import android.content.Intent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import java.security.cert.X509Certificate
import org.mozilla.geckoview.WebResponse

public class SessionEventForwarder(
    val sessionId: String,
    val stateStore: ComposeFlow,
    val scope: CoroutineScope
) : EngineSession.Observer {

    /**
     * Each action gets its own launch, so the caller never blocks. The scope's dispatcher decides
     * when, and in what order, the store receives actions. If scope is already cancelled, the
     * launched coroutine is cancelled before its body runs and the action is dropped.
     */
    fun dispatch(action: BrowserAction) {
        scope.launch {
            stateStore.dispatch(action)
        }
    }

    override fun onMediaPlaybackChanged(playback: MediaPlayback?) {
        dispatch(MediaSessionAction.PlaybackChanged(sessionId, playback))
    }

    override fun onTranslateStateChange(state: TranslationEngineState) {
        dispatch(EngineAction.TranslateStateChangeAction(sessionId, state))
    }

    override fun onPromptRequest(prompt: PromptRequest) {
        dispatch(ContentAction.AddPrompt(sessionId, prompt))
    }

    override fun onMediaFeaturesChanged(features: MediaFeatures?) {
        dispatch(MediaSessionAction.FeaturesChanged(sessionId, features))
    }

    override fun onTranslateComplete(operation: TranslationOperation) {
        dispatch(EngineAction.TranslateSuccessAction(sessionId, operation))
    }

    override fun onWindowCloseRequest() {
        // The state is read synchronously, so the choice reflects whatever the store holds when
        // the callback fires, not actions still pending in launched coroutines.
        val state = stateStore.state
        val session = StateSelectors.findSession(state, sessionId)
        // A missing session makes the chain null, which is not true, so an unknown sessionId falls
        // through to the hint-text branch rather than a close request.
        if (session?.content?.openedAsWindow == true) {
            dispatch(ContentAction.CloseWindowRequest(sessionId, null, false))
        } else {
            dispatch(ContentAction.UpdateHintText(sessionId, ""))
        }
    }

    override fun onSecurityChange(flag: Boolean, url: String?, realm: String?, certificate: X509Certificate?) {
        // Null url or realm becomes an empty string; the certificate is passed on unchanged,
        // possibly null.
        val urlText = url ?: ""
        val realmText = realm ?: ""
        dispatch(
            ContentAction.UpdateSecurityInfo(
                sessionId,
                when (flag) {
                    true -> SecurityInfo.Secure(urlText, realmText, certificate)
                    false -> SecurityInfo.Insecure(urlText, realmText, certificate)
                }
            )
        )
    }

    override fun onMediaActivated(controller: MediaController?) {
        dispatch(MediaSessionAction.Activated(sessionId, controller))
    }

    override fun onProcessKilled() {
        dispatch(EngineStateAction.Killed(sessionId))
    }

    /**
     * Each direction is optional: null leaves that state untouched. For example, (true, null)
     * dispatches only UpdateBackNavigation, and (null, null) dispatches nothing.
     */
    override fun onNavigationStateChange(canGoBack: Boolean?, canGoForward: Boolean?) {
        if (canGoBack != null) {
            dispatch(ContentAction.UpdateBackNavigation(sessionId, canGoBack))
        }

        if (canGoForward != null) {
            dispatch(ContentAction.UpdateForwardNavigation(sessionId, canGoForward))
        }
    }

    override fun onRefreshEnabledChange(flag: Boolean) {
        dispatch(ContentAction.UpdateRefreshEnabled(sessionId, flag))
    }

    override fun onManifestLoaded(manifest: WebAppManifest) {
        dispatch(ContentAction.UpdateManifest(sessionId, manifest))
    }

    override fun onLaunchIntentRequest(url: String, intent: Intent?, title: String?, fallbackUrl: String?, appPackage: String?) {
        dispatch(ContentAction.UpdateAppIntent(sessionId, AppIntent(url, intent, title, fallbackUrl, appPackage)))
    }

    override fun onNavigationRequest(url: String, flag1: Boolean, flag2: Boolean) {
        // When flag2 is true, the hint-text reset is launched before the navigation request; both
        // flags are still forwarded unchanged inside NavigationRequest.
        if (flag2) {
            dispatch(ContentAction.UpdateHintText(sessionId, ""))
        }

        dispatch(ContentAction.UpdateNavigationRequest(sessionId, NavigationRequest(url, flag1, flag2)))
    }

    override fun onLongPress(hitResult: Request?) {
        dispatch(ContentAction.UpdateHitResult(sessionId, hitResult))
    }

    override fun onPageToolStateChanged(toolState: PageToolState?) {
        dispatch(PageToolAction.StateChanged(sessionId, toolState))
    }

    override fun onPreviewImageChange(text: String?) {
        dispatch(ContentAction.UpdatePreviewImage(sessionId, text))
    }

    override fun onLoadingStateChange(flag: Boolean) {
        // When flag is false, only this loading update is sent.
        dispatch(ContentAction.UpdateLoading(sessionId, flag))

        // A new load clears find results, marks the page unpainted and resets the page tool.
        // onFirstComposite sets the paint status back to true.
        if (flag) {
            dispatch(ContentAction.ClearFindResults(sessionId))
            dispatch(ContentAction.UpdatePaintStatus(sessionId, false))
            dispatch(PageToolAction.Reset(sessionId))
        }
    }

    override fun onPromptDismissed(prompt: PromptRequest) {
        dispatch(ContentAction.ConsumePrompt(sessionId, prompt))
    }

    override fun onFirstComposite() {
        dispatch(ContentAction.UpdatePaintStatus(sessionId, true))
    }

    override fun onSessionUnlinked() {
        dispatch(SessionLinkAction.Unlink(sessionId))
    }

    override fun onSessionLinked(session: EngineSession?) {
        dispatch(SessionLinkAction.Link(sessionId, session))
    }

    override fun onAppPermissionRequest(request: PermissionRequest?) {
        // Unlike most actions here, this one takes the request before sessionId.
        dispatch(ContentAction.AddAppPermissionRequest(request, sessionId))
    }

    override fun onFullscreenEntered() {
        dispatch(ContentAction.UpdateFullscreen(sessionId, true))
    }

    override fun onSessionRestored() {
        dispatch(LifecycleAction.Restored(sessionId))
    }

    override fun onMediaFullscreenChanged(element: MediaElement?, flag: Boolean) {
        // The action takes the flag before the element, the reverse of this callback's parameter
        // order.
        dispatch(MediaSessionAction.FullscreenChanged(sessionId, flag, element))
    }

    override fun onPromptUpdate(text: String?, prompt: PromptRequest?) {
        dispatch(ContentAction.UpdatePrompt(sessionId, text, prompt))
    }

    override fun onCrash() {
        dispatch(EngineStateAction.Crashed(sessionId))
    }

    override fun onDesktopModeChange(flag: Boolean) {
        dispatch(ContentAction.UpdateDesktopMode(sessionId, flag))
    }

    override fun onLocationChange(text: String, flag: Boolean) {
        dispatch(ContentAction.UpdateUrl(sessionId, text, flag))
    }

    override fun onSessionSuspended() {
        dispatch(SessionLinkAction.Suspend(sessionId))
    }

    override fun onProgress(value: Int) {
        // Sends the global TranslateDefaultAction, which carries no sessionId, only on a full load
        // while the store's translationReady is false. For example, 99 sends just UpdateProgress,
        // while 100 with translationReady false sends both. The state is read before any launched
        // update lands, so two quick 100 reports can each send the action.
        if (value == 100 && !stateStore.state.translationReady) {
            dispatch(EngineAction.TranslateDefaultAction)
        }
        dispatch(ContentAction.UpdateProgress(sessionId, value))
    }

    override fun onMediaMetadataChanged(metadata: MediaMetadata?) {
        dispatch(MediaSessionAction.MetadataChanged(sessionId, metadata))
    }

    override fun onMediaDeactivated() {
        dispatch(MediaSessionAction.Deactivated(sessionId))
    }

    override fun onFirstContentfulPaint() {
        dispatch(ContentAction.UpdateFirstContentfulPaint(sessionId, true))
    }

    override fun onTranslateException(operation: TranslationOperation, error: TranslationError) {
        dispatch(EngineAction.TranslateExceptionAction(sessionId, operation, error))
    }

    override fun onLoadRequest(request: Request?) {
        dispatch(ContentAction.UpdateLoadRequest(sessionId, request))
    }

    override fun onPageStart() {
        dispatch(ContentAction.UpdateHintText(sessionId, ""))
    }

    override fun onProcessError(error: Throwable?) {
        dispatch(EngineStateAction.ProcessFailed(sessionId, error))
    }

    override fun onProcessRestarted() {
        dispatch(EngineStateAction.ProcessRestarted(sessionId))
    }

    override fun onHistoryStateChanged(value: Int, list: ArrayList<*>?) {
        // The list is passed before value, the reverse of the parameter order.
        dispatch(ContentAction.UpdateHistory(sessionId, list, value))
    }

    override fun onMediaPositionChanged(position: MediaPosition?) {
        dispatch(MediaSessionAction.PositionChanged(sessionId, position))
    }

    override fun onPermissionRequest(request: PermissionRequest?) {
        dispatch(ContentAction.AddPermissionRequest(request, sessionId))
    }

    override fun onFindStarted(text: String?) {
        // The search text is not used; starting a search only clears earlier results for this
        // session.
        dispatch(ContentAction.ClearFindResults(sessionId))
    }

    override fun onTabIndexChanged(value: Int) {
        dispatch(TabAction.UpdateIndex(sessionId, value))
    }

    override fun onTranslateOffer() {
        dispatch(EngineAction.TranslateOfferAction(sessionId))
    }

    override fun onExternalResource(
        url: String,
        contentType: String?,
        contentLength: Long?,
        fileName: String,
        skipConfirmation: Boolean,
        openInApp: Boolean,
        isPrivate: Boolean,
        response: WebResponse
    ) {
        // For example, a contentLength of -1 becomes null, while 0 and 2048 pass through
        // unchanged, and null stays null. The last three flags are passed by name.
        dispatch(
            ContentAction.AddDownload(
                sessionId,
                DownloadState(
                    url,
                    contentType,
                    fileName,
                    // A negative length is treated as unknown.
                    if (contentLength != null && contentLength < 0L) null else contentLength,
                    response,
                    openInApp = openInApp,
                    private = isPrivate,
                    skipConfirmation = skipConfirmation,
                )
            )
        )
    }

    override fun onPageReload() {
        dispatch(ContentAction.UpdateHintText(sessionId, ""))
    }

    override fun onPageToolResult(toolState: PageToolState?) {
        dispatch(PageToolAction.ResultReceived(sessionId, toolState))
    }

    override fun onTranslateProcessing() {
        dispatch(EngineAction.SetTranslateProcessingAction(sessionId))
    }

    override fun onSessionError(error: Throwable?) {
        dispatch(EngineStateAction.SessionFailed(sessionId, error))
    }

    override fun onTitleChange(text: String) {
        dispatch(ContentAction.UpdateTitle(sessionId, text))
    }

    override fun onHistoryCleared() {
        dispatch(ContentAction.UpdateHintText(sessionId, ""))
    }

    override fun onPageToolAvailable(flag: Boolean) {
        dispatch(PageToolAction.SetAvailable(sessionId, flag))
    }

    override fun onPageToolEnabled(flag: Boolean) {
        dispatch(PageToolAction.SetEnabled(sessionId, flag))
    }

    override fun onStateUpdated(savedState: SavedSessionState?) {
        dispatch(EngineStateAction.UpdateSavedState(sessionId, savedState))
    }

    override fun onStatusCodeChanged(value: Int) {
        dispatch(ContentAction.UpdateStatusCode(sessionId, value))
    }

    override fun onPaintStatusReset() {
        // Together with onFirstComposite (true) and onLoadingStateChange (false on a new load),
        // this is one of three places that set the paint status.
        dispatch(ContentAction.UpdatePaintStatus(sessionId, false))
    }

    override fun onBlockedContentChanged(list: ArrayList<*>?) {
        dispatch(ContentAction.UpdateBlockedContent(sessionId, list))
    }

    override fun onMediaStateChanged(playbackState: MediaPlaybackState?) {
        dispatch(MediaSessionAction.StateChanged(sessionId, playbackState))
    }

    override fun onContentSizeChanged(value1: Int, value2: Int) {
        // value1 and value2 go into ContentSize in the order received.
        dispatch(ContentAction.UpdateContentSize(sessionId, ContentSize(value1, value2)))
    }

    override fun onTranslateExpected() {
        dispatch(EngineAction.TranslateExpectedAction(sessionId))
    }

    override fun onFullscreenExited() {
        dispatch(ContentAction.UpdateFullscreen(sessionId, false))
    }
}
