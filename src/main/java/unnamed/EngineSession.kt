/*
 * Adapts a page engine to a common session contract: an Observer interface whose callbacks all
 * default to doing nothing, a list of registered observers, and abstract navigation, find and PDF
 * methods that an engine subclass implements. Subclasses report events by calling notifyObservers,
 * which runs the given callback on each observer in registration order. The subclass reads the
 * optional requestInterceptor on each load request. Events are not stored or replayed, so an
 * observer hears only those fired after it registers.
 */
package unnamed

import android.content.Intent
import java.security.cert.X509Certificate
import java.util.concurrent.CopyOnWriteArrayList
import org.mozilla.geckoview.WebResponse

/** A browsing session of the [Engine]: loads pages and tells its observers what they do. */
abstract class EngineSession {
    /** Told what the session's page does; SessionEventForwarder hands each callback to the browser store. */
    interface Observer {
        /**
         * Every callback below has an empty default body, so an implementer overrides only the
         * events it handles and all others are dropped.
         */
        fun onMediaPlaybackChanged(playback: MediaPlayback?) = Unit
        fun onTranslateStateChange(state: TranslationEngineState) = Unit
        fun onPromptRequest(prompt: PromptRequest) = Unit
        fun onMediaFeaturesChanged(features: MediaFeatures?) = Unit
        fun onTranslateComplete(operation: TranslationOperation) = Unit
        fun onWindowCloseRequest() = Unit
        fun onSecurityChange(flag: Boolean, url: String?, realm: String?, certificate: X509Certificate?) = Unit
        fun onMediaActivated(controller: MediaController?) = Unit
        fun onProcessKilled() = Unit
        /**
         * Both values are nullable, but GeckoEngineSession always sends both, taken from its
         * cached flags.
         */
        fun onNavigationStateChange(canGoBack: Boolean?, canGoForward: Boolean?) = Unit
        fun onRefreshEnabledChange(flag: Boolean) = Unit
        fun onManifestLoaded(manifest: WebAppManifest) = Unit
        fun onLaunchIntentRequest(url: String, intent: Intent?, title: String?, fallbackUrl: String?, appPackage: String?) = Unit
        fun onNavigationRequest(url: String, flag1: Boolean, flag2: Boolean) = Unit
        fun onLongPress(hitResult: Request?) = Unit
        fun onPageToolStateChanged(toolState: PageToolState?) = Unit
        fun onPreviewImageChange(text: String?) = Unit
        fun onLoadingStateChange(flag: Boolean) = Unit
        fun onPromptDismissed(prompt: PromptRequest) = Unit
        fun onFirstComposite() = Unit
        fun onSessionUnlinked() = Unit
        fun onSessionLinked(session: EngineSession?) = Unit
        fun onAppPermissionRequest(request: PermissionRequest?) = Unit
        fun onFullscreenEntered() = Unit
        fun onSessionRestored() = Unit
        fun onMediaFullscreenChanged(element: MediaElement?, flag: Boolean) = Unit
        fun onPromptUpdate(text: String?, prompt: PromptRequest?) = Unit
        fun onCrash() = Unit
        fun onDesktopModeChange(flag: Boolean) = Unit
        fun onLocationChange(text: String, flag: Boolean) = Unit
        fun onSessionSuspended() = Unit
        fun onProgress(value: Int) = Unit
        fun onMediaMetadataChanged(metadata: MediaMetadata?) = Unit
        fun onMediaDeactivated() = Unit
        fun onFirstContentfulPaint() = Unit
        fun onTranslateException(operation: TranslationOperation, error: TranslationError) = Unit
        fun onLoadRequest(request: Request?) = Unit
        fun onPageStart() = Unit
        fun onProcessError(error: Throwable?) = Unit
        fun onProcessRestarted() = Unit
        fun onHistoryStateChanged(value: Int, list: ArrayList<*>?) = Unit
        fun onMediaPositionChanged(position: MediaPosition?) = Unit
        fun onPermissionRequest(request: PermissionRequest?) = Unit
        fun onFindStarted(text: String?) = Unit
        /**
         * GeckoEngineSession passes a zero-based ordinal (Gecko's count minus one) and always sets
         * isDoneCounting to true.
         */
        fun onFindResult(activeMatchOrdinal: Int, numberOfMatches: Int, isDoneCounting: Boolean) = Unit
        fun onTabIndexChanged(value: Int) = Unit
        fun onTranslateOffer() = Unit
        /**
         * The response carries the body to fetch, and fileName is never null: GeckoEngineSession
         * falls back to a name it derives when the headers give none.
         */
        fun onExternalResource(
            url: String,
            contentType: String?,
            contentLength: Long?,
            fileName: String,
            skipConfirmation: Boolean,
            openInApp: Boolean,
            isPrivate: Boolean,
            response: WebResponse,
        ) = Unit
        fun onPageReload() = Unit
        fun onPageToolResult(toolState: PageToolState?) = Unit
        fun onTranslateProcessing() = Unit
        fun onSessionError(error: Throwable?) = Unit
        fun onTitleChange(text: String) = Unit
        fun onHistoryCleared() = Unit
        fun onPageToolAvailable(flag: Boolean) = Unit
        fun onPageToolEnabled(flag: Boolean) = Unit
        fun onStateUpdated(savedState: SavedSessionState?) = Unit
        fun onStatusCodeChanged(value: Int) = Unit
        fun onPaintStatusReset() = Unit
        fun onBlockedContentChanged(list: ArrayList<*>?) = Unit
        fun onMediaStateChanged(playbackState: MediaPlaybackState?) = Unit
        fun onContentSizeChanged(value1: Int, value2: Int) = Unit
        fun onTranslateExpected() = Unit
        fun onFullscreenExited() = Unit
    }

    /**
     * Iterating a CopyOnWriteArrayList works on a snapshot, so registering from another thread or
     * inside a callback cannot throw ConcurrentModificationException, and an observer added
     * mid-dispatch misses the current event.
     */
    private val observers = CopyOnWriteArrayList<Observer>()

    /**
     * Nothing checks for duplicates, so an observer registered twice hears every event twice.
     */
    fun register(observer: Observer) {
        observers.add(observer)
    }

    /**
     * Only subclasses can fire events. The block runs synchronously on the caller's thread, and an
     * exception thrown by one observer stops the observers after it.
     */
    protected fun notifyObservers(block: Observer.() -> Unit) {
        observers.forEach(block)
    }

    /**
     * GeckoEngineSession forwards this to the engine, whose load request then passes through
     * requestInterceptor.
     */
    abstract fun loadUrl(url: String)

    abstract fun goBack()

    abstract fun goForward()

    /** Asked before each load of the session; a true answer keeps the page from loading. */
    fun interface RequestInterceptor {
        // Returning true blocks the load: GeckoEngineSession answers DENY. Returning false lets it
        // go ahead.
        fun onLoadRequest(url: String): Boolean
    }

    /**
     * When null, every load is allowed. The value is read afresh on each load request, so
     * replacing it affects the next load.
     */
    var requestInterceptor: RequestInterceptor? = null

    /** Finds [text] in the page and moves to its first match; observers hear the result. */
    abstract fun findAll(text: String)

    /** Moves to the next match of the text found, or to the previous one. */
    abstract fun findNext(forward: Boolean)

    /**
     * Removes the highlighting left by findAll or findNext.
     */
    abstract fun clearFindMatches()

    /** Saves the page as a PDF document, offered as a download. */
    abstract fun requestPdfToDownload()
}
