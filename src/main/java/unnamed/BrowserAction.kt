/*
 * Declares the browser store's actions, mostly as data classes, grouped in sealed families for the
 * tab list, tab content, engine sessions and processes, lifecycle, media, page tools and web
 * extensions. Most actions name their target tab by id, so a reducer can find that tab in the
 * state before applying the change. AddTabAction carries the whole tab and the extension actions
 * carry an extension or its id, while RemoveAllTabsAction carries nothing. Because they are data
 * classes, two actions with equal fields compare equal.
 */
package unnamed

import org.mozilla.geckoview.WebExtension

/** An action that changes the browser state ([ExtensionState]) of the [ComposeFlow] store. */
abstract class BrowserAction

/** Actions on the list of tabs. */
sealed class TabListAction : BrowserAction() {
    /**
     * The whole new tab state travels with the action, so the tab's id comes from it; select is
     * false unless the caller passes it.
     */
    data class AddTabAction(val tab: TabSessionState, val select: Boolean = false) : TabListAction()

    data class SelectTabAction(val tabId: String) : TabListAction()

    /**
     * A singleton with no data, so one instance serves every dispatch and compares by identity.
     */
    object RemoveAllTabsAction : TabListAction()

    data class RemoveTabAction(val tabId: String) : TabListAction()
}

/** Actions on the content of one tab, as its engine session reports it. */
sealed class ContentAction : BrowserAction() {
    /**
     * Every content action exposes its tab id here, so code handling the sealed family can look up
     * the tab without matching each subtype.
     */
    abstract val tabId: String

    data class UpdateUrl(override val tabId: String, val url: String, val hasUserGesture: Boolean) : ContentAction()

    data class UpdateTitle(override val tabId: String, val title: String) : ContentAction()

    data class UpdateProgress(override val tabId: String, val progress: Int) : ContentAction()

    data class UpdateLoading(override val tabId: String, val loading: Boolean) : ContentAction()

    data class UpdateSecurityInfo(override val tabId: String, val securityInfo: SecurityInfo) : ContentAction()

    data class UpdateBackNavigation(override val tabId: String, val canGoBack: Boolean) : ContentAction()

    data class UpdateForwardNavigation(override val tabId: String, val canGoForward: Boolean) : ContentAction()

    data class AddPrompt(override val tabId: String, val promptRequest: PromptRequest) : ContentAction()

    data class ConsumePrompt(override val tabId: String, val promptRequest: PromptRequest) : ContentAction()

    data class UpdatePrompt(override val tabId: String, val text: String?, val promptRequest: PromptRequest?) : ContentAction()

    data class UpdateHitResult(override val tabId: String, val hitResult: Request?) : ContentAction()

    data class ConsumeHitResultAction(override val tabId: String) : ContentAction()

    data class AddFindResultAction(override val tabId: String, val findResult: FindResultState) : ContentAction()

    data class ClearFindResults(override val tabId: String) : ContentAction()

    data class AddDownload(override val tabId: String, val download: DownloadState) : ContentAction()

    data class ConsumeDownloadAction(override val tabId: String, val downloadId: String) : ContentAction()

    /**
     * windowRequest is typed Any?, so any object or null can ride in it, and consumed is always
     * passed explicitly alongside it.
     */
    data class CloseWindowRequest(override val tabId: String, val windowRequest: Any?, val consumed: Boolean) : ContentAction()

    data class UpdateHintText(override val tabId: String, val hintText: String) : ContentAction()

    data class UpdateRefreshEnabled(override val tabId: String, val enabled: Boolean) : ContentAction()

    data class UpdateManifest(override val tabId: String, val manifest: WebAppManifest) : ContentAction()

    data class UpdateAppIntent(override val tabId: String, val appIntent: AppIntent) : ContentAction()

    data class UpdateNavigationRequest(override val tabId: String, val request: NavigationRequest) : ContentAction()

    data class UpdatePreviewImage(override val tabId: String, val previewImageUrl: String?) : ContentAction()

    data class UpdatePaintStatus(override val tabId: String, val painted: Boolean) : ContentAction()

    /**
     * Unlike the other content actions, both permission-request actions take the request first and
     * the tab id second, so positional construction must follow that order.
     */
    data class AddAppPermissionRequest(val request: PermissionRequest?, override val tabId: String) : ContentAction()

    data class AddPermissionRequest(val request: PermissionRequest?, override val tabId: String) : ContentAction()

    data class UpdateFullscreen(override val tabId: String, val fullscreen: Boolean) : ContentAction()

    data class UpdateDesktopMode(override val tabId: String, val enabled: Boolean) : ContentAction()

    data class UpdateFirstContentfulPaint(override val tabId: String, val painted: Boolean) : ContentAction()

    data class UpdateLoadRequest(override val tabId: String, val request: Request?) : ContentAction()

    /**
     * items is a star-projected, nullable ArrayList, so this class fixes no element type, and
     * currentIndex is a plain Int with no range checked here.
     */
    data class UpdateHistory(override val tabId: String, val items: ArrayList<*>?, val currentIndex: Int) : ContentAction()

    data class UpdateStatusCode(override val tabId: String, val statusCode: Int) : ContentAction()

    data class UpdateBlockedContent(override val tabId: String, val blocked: ArrayList<*>?) : ContentAction()

    data class UpdateContentSize(override val tabId: String, val size: ContentSize) : ContentAction()
}

/** Actions on the engine session of a tab. */
sealed class SessionLinkAction : BrowserAction() {
    data class Link(val tabId: String, val engineSession: EngineSession?) : SessionLinkAction()

    data class Unlink(val tabId: String) : SessionLinkAction()

    data class Suspend(val tabId: String) : SessionLinkAction()
}

/** Actions on one tab. */
interface TabAction {
    /**
     * tabId is nullable on the interface, while UpdateIndex narrows it to a non-null String, so
     * code that sees only TabAction must handle null.
     */
    val tabId: String?

    data class UpdateIndex(override val tabId: String, val index: Int) : BrowserAction(), TabAction
}

/** Actions on the engine process of a tab. */
sealed class EngineStateAction : BrowserAction() {
    data class Killed(val tabId: String) : EngineStateAction()

    data class Crashed(val tabId: String) : EngineStateAction()

    /**
     * ProcessFailed and SessionFailed carry a nullable Throwable, so a failure can arrive without
     * a cause attached.
     */
    data class ProcessFailed(val tabId: String, val error: Throwable?) : EngineStateAction()

    data class ProcessRestarted(val tabId: String) : EngineStateAction()

    data class SessionFailed(val tabId: String, val error: Throwable?) : EngineStateAction()

    data class UpdateSavedState(val tabId: String, val savedState: SavedSessionState?) : EngineStateAction()
}

/** Actions on the lifecycle of a tab. */
sealed class LifecycleAction : BrowserAction() {
    data class Restored(val tabId: String) : LifecycleAction()
}

/** Actions on the media that a tab plays. */
sealed class MediaSessionAction : BrowserAction() {
    /**
     * Activated alone carries a controller. Deactivated carries only the tab id, and the other
     * media actions carry nullable media state, with FullscreenChanged adding a Boolean beside its
     * element.
     */
    data class Activated(val tabId: String, val controller: MediaController?) : MediaSessionAction()

    data class Deactivated(val tabId: String) : MediaSessionAction()

    data class PlaybackChanged(val tabId: String, val playback: MediaPlayback?) : MediaSessionAction()

    data class FeaturesChanged(val tabId: String, val features: MediaFeatures?) : MediaSessionAction()

    data class MetadataChanged(val tabId: String, val metadata: MediaMetadata?) : MediaSessionAction()

    data class PositionChanged(val tabId: String, val position: MediaPosition?) : MediaSessionAction()

    data class StateChanged(val tabId: String, val playbackState: MediaPlaybackState?) : MediaSessionAction()

    data class FullscreenChanged(val tabId: String, val fullscreen: Boolean, val element: MediaElement?) : MediaSessionAction()
}

/** Actions on the page tool of a tab. */
sealed class PageToolAction : BrowserAction() {
    /**
     * This StateChanged is a different class from MediaSessionAction.StateChanged, so the sealed
     * parent must be named to tell them apart; ResultReceived carries the same payload type.
     */
    data class StateChanged(val tabId: String, val toolState: PageToolState?) : PageToolAction()

    data class ResultReceived(val tabId: String, val toolState: PageToolState?) : PageToolAction()

    data class Reset(val tabId: String) : PageToolAction()

    data class SetAvailable(val tabId: String, val available: Boolean) : PageToolAction()

    data class SetEnabled(val tabId: String, val enabled: Boolean) : PageToolAction()
}

/** Actions on the installed web extensions. */
sealed class WebExtensionAction : BrowserAction() {
    /**
     * The extension's whole state travels in the action, while UpdateBrowserAction addresses an
     * installed extension by its id with GeckoView's WebExtension.Action.
     */
    data class InstallWebExtensionAction(val extension: WebExtensionState) : WebExtensionAction()

    data class UpdateBrowserAction(val extensionId: String, val browserAction: WebExtension.Action) : WebExtensionAction()
}
