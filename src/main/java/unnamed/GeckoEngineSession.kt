/*
 * Adapts a GeckoView GeckoSession to EngineSession. The constructor opens the session on the
 * shared runtime and installs progress, navigation, content and prompt delegates, and each
 * delegate turns a Gecko callback into an Observer call through notifyObservers. The class caches
 * the back and forward flags so that every navigation-state event carries both, and it records the
 * latest URL. Load requests are checked with requestInterceptor. Navigation, find and PDF calls go
 * straight to the GeckoSession, and find and PDF results reach observers asynchronously.
 */
package unnamed

import android.net.Uri
import java.io.InputStream
import org.mozilla.geckoview.AllowOrDeny
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.GeckoSessionSettings
import org.mozilla.geckoview.WebResponse

/** An [EngineSession] over a GeckoSession: passes what its delegates hear on to the observers. */
class GeckoEngineSession(runtime: GeckoRuntime, private val privateMode: Boolean) : EngineSession() {
    /**
     * Private mode is fixed in the settings when the session is built and cannot change
     * afterwards.
     */
    val geckoSession = GeckoSession(GeckoSessionSettings.Builder().usePrivateMode(privateMode).build())

    /**
     * Gecko reports back and forward separately. Both are cached here so that each
     * onNavigationStateChange sends the pair, and both start as false until Gecko reports.
     */
    private var canGoBack = false
    private var canGoForward = false

    /** The URL of the page shown, once one is loaded. */
    @JvmField
    var url: String? = null

    init {
        // The session is opened in the constructor, so loadUrl and the find and PDF calls always
        // act on an opened session.
        geckoSession.open(runtime)
        geckoSession.progressDelegate = object : GeckoSession.ProgressDelegate {
            override fun onPageStart(session: GeckoSession, url: String) =
                notifyObservers { onLoadingStateChange(true) }

            override fun onPageStop(session: GeckoSession, success: Boolean) =
                notifyObservers { onLoadingStateChange(false) }

            override fun onProgressChange(session: GeckoSession, progress: Int) =
                notifyObservers { onProgress(progress) }

            // Only isSecure is passed on; the url, realm and certificate arguments are always null
            // here.
            override fun onSecurityChange(
                session: GeckoSession,
                securityInfo: GeckoSession.ProgressDelegate.SecurityInformation,
            ) = notifyObservers { onSecurityChange(securityInfo.isSecure, null, null, null) }
        }
        geckoSession.navigationDelegate = object : GeckoSession.NavigationDelegate {
            override fun onLocationChange(
                session: GeckoSession,
                url: String,
                perms: List<GeckoSession.PermissionDelegate.ContentPermission>,
                hasUserGesture: Boolean,
            ) {
                // The url is stored before observers are told, so an observer that reads url
                // inside onLocationChange sees the new address.
                this@GeckoEngineSession.url = url
                notifyObservers { onLocationChange(url, hasUserGesture) }
            }

            override fun onCanGoBack(session: GeckoSession, canGoBack: Boolean) {
                this@GeckoEngineSession.canGoBack = canGoBack
                notifyObservers { onNavigationStateChange(canGoBack, canGoForward) }
            }

            override fun onCanGoForward(session: GeckoSession, canGoForward: Boolean) {
                this@GeckoEngineSession.canGoForward = canGoForward
                notifyObservers { onNavigationStateChange(canGoBack, canGoForward) }
            }

            // If the interceptor returns true, the load is denied. If there is no interceptor or
            // it returns false, the load is allowed.
            override fun onLoadRequest(
                session: GeckoSession,
                request: GeckoSession.NavigationDelegate.LoadRequest,
            ): GeckoResult<AllowOrDeny> = GeckoResult.fromValue(
                if (requestInterceptor?.onLoadRequest(request.uri) == true) AllowOrDeny.DENY else AllowOrDeny.ALLOW,
            )
        }
        geckoSession.contentDelegate = object : GeckoSession.ContentDelegate {
            override fun onTitleChange(session: GeckoSession, title: String) =
                notifyObservers { onTitleChange(title) }

            override fun onContextMenu(
                session: GeckoSession,
                screenX: Int,
                screenY: Int,
                element: GeckoSession.ContentDelegate.ContextElement,
            ) {
                // A long press on something that is neither a link nor media produces a null hit
                // result and is not reported.
                val hitResult = element.toHitResult()
                if (hitResult != null) {
                    notifyObservers { onLongPress(hitResult) }
                }
            }

            override fun onExternalResponse(session: GeckoSession, response: WebResponse) {
                val contentType = response.headers.header("Content-Type")
                val contentLength = response.headers.header("Content-Length")?.toLongOrNull()
                val fileName = response.headers.header("Content-Disposition")
                    ?.substringAfter("filename=", "")?.trim('"', ' ')?.takeIf { it.isNotEmpty() }
                    ?: Uri.parse(response.uri).lastPathSegment
                    ?: "download"
                // skipConfirmation and openInApp are always false, and isPrivate follows the
                // session's mode.
                notifyObservers { onExternalResource(response.uri, contentType, contentLength, fileName, false, false, privateMode, response) }
            }
        }
        // The prompt delegate is given notifyObservers as a function because it cannot call the
        // protected method directly.
        geckoSession.promptDelegate = GeckoPromptDelegate { block -> notifyObservers(block) }
    }

    override fun loadUrl(url: String) = geckoSession.loadUri(url)

    override fun goBack() = geckoSession.goBack()

    override fun goForward() = geckoSession.goForward()

    override fun findAll(text: String) = find(text, 0)

    /**
     * Null text makes Gecko repeat the previous search. Flag 0 searches forward and
     * FINDER_FIND_BACKWARDS searches backward.
     */
    override fun findNext(forward: Boolean) = find(null, if (forward) 0 else GeckoSession.FINDER_FIND_BACKWARDS)

    override fun clearFindMatches() = geckoSession.finder.clear()

    /** Saves the page as a PDF document, which observers hear of as a download of application/pdf. */
    @Suppress("UNCHECKED_CAST")
    override fun requestPdfToDownload() {
        // WebResponseBodyMapper turns the PDF stream into a WebResponse, which observers receive
        // as a download.
        val toResponse = WebResponseBodyMapper(this) as GeckoResult.OnValueMapper<InputStream, WebResponse>
        geckoSession.saveAsPdf().map(toResponse).accept { response ->
            if (response != null) {
                val name = Uri.parse(response.uri).host?.takeIf { it.isNotEmpty() } ?: "document"
                notifyObservers { onExternalResource(response.uri, "application/pdf", null, "$name.pdf", false, false, privateMode, response) }
            }
        }
    }

    private fun find(text: String?, flags: Int) {
        geckoSession.finder.find(text, flags).accept { result ->
            if (result != null) {
                // Gecko counts the current match from 1, so the third of seven matches is reported
                // as (2, 7, true).
                notifyObservers { onFindResult(result.current - 1, result.total, true) }
            }
        }
    }

    /** What the long press hit, or null where it hit neither a link nor an image, video or audio. */
    private fun GeckoSession.ContentDelegate.ContextElement.toHitResult(): Request? {
        val link = linkUri
        val src = srcUri
        // An image gives ImageWithLink when it is inside a link and Image otherwise, and null when
        // it has no source. Video or audio gives Media. Anything else gives Link, or null when
        // there is no link.
        return when (type) {
            GeckoSession.ContentDelegate.ContextElement.TYPE_IMAGE ->
                if (src == null) null else if (link != null) Request.ImageWithLink(src, link) else Request.Image(src)
            GeckoSession.ContentDelegate.ContextElement.TYPE_VIDEO,
            GeckoSession.ContentDelegate.ContextElement.TYPE_AUDIO,
            -> src?.let { Request.Media(it) }
            else -> link?.let { Request.Link(it) }
        }
    }

    /**
     * Header names are matched case-insensitively, and the first matching entry wins.
     */
    private fun Map<String, String>.header(name: String): String? =
        entries.firstOrNull { it.key.equals(name, ignoreCase = true) }?.value
}
