package unnamed

import java.util.concurrent.CopyOnWriteArrayList
import org.mozilla.geckoview.WebResponse

/** A browsing session of the [Engine]: loads pages and tells its observers what they do. */
abstract class EngineSession {
    /** Told what a page load does. */
    interface Observer {
        fun onLocationChange(url: String) = Unit
        fun onTitleChange(title: String) = Unit
        fun onProgress(progress: Int) = Unit
        fun onLoadingStateChange(loading: Boolean) = Unit
        fun onSecurityChange(secure: Boolean) = Unit
        fun onNavigationStateChange(canGoBack: Boolean, canGoForward: Boolean) = Unit
        fun onPromptRequest(promptRequest: PromptRequest) = Unit
        fun onLongPress(hitResult: Request) = Unit
        fun onFindResult(activeMatchOrdinal: Int, numberOfMatches: Int, isDoneCounting: Boolean) = Unit
        fun onExternalResource(
            url: String,
            fileName: String,
            contentLength: Long?,
            contentType: String?,
            response: WebResponse?,
        ) = Unit
    }

    private val observers = CopyOnWriteArrayList<Observer>()

    fun register(observer: Observer) {
        observers.add(observer)
    }

    protected fun notifyObservers(block: Observer.() -> Unit) {
        observers.forEach(block)
    }

    abstract fun loadUrl(url: String)

    abstract fun goBack()

    abstract fun goForward()

    /** Asked before each load of the session; a true answer keeps the page from loading. */
    fun interface RequestInterceptor {
        fun onLoadRequest(url: String): Boolean
    }

    var requestInterceptor: RequestInterceptor? = null

    /** Finds [text] in the page and moves to its first match; observers hear the result. */
    abstract fun findAll(text: String)

    /** Moves to the next match of the text found, or to the previous one. */
    abstract fun findNext(forward: Boolean)

    abstract fun clearFindMatches()

    /** Saves the page as a PDF document, offered as a download. */
    abstract fun requestPdfToDownload()
}
