package unnamed

import java.util.concurrent.CopyOnWriteArrayList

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
}
