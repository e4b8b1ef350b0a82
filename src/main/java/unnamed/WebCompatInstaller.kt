package unnamed

import java.util.concurrent.ConcurrentHashMap
import org.mozilla.geckoview.GeckoResult
import org.mozilla.geckoview.GeckoRuntime
import org.mozilla.geckoview.GeckoSession
import org.mozilla.geckoview.WebExtension

/**
 * Installs the built-in web compatibility reporter extension into the engine: once installed, the
 * browser [store] knows it ([installedCallback]) and shows its browser action ([extensionCallback]).
 */
class WebCompatInstaller(private val store: ComposeFlow) {
    @JvmField
    val logger = Logger("mozac-webcompat-reporter")

    @JvmField
    val installedCallback: (WebExtension) -> Unit = {
        store.dispatch(WebExtensionAction.InstallWebExtensionAction(WebExtensionState(it.id)))
    }

    @JvmField
    val extensionCallback: (WebExtension) -> Unit = { extension ->
        extension.setActionDelegate(object : WebExtension.ActionDelegate {
            override fun onBrowserAction(extension: WebExtension, session: GeckoSession?, action: WebExtension.Action) {
                store.dispatch(WebExtensionAction.UpdateBrowserAction(extension.id, action))
            }
        })
    }

    /** Installs the extension from the app's assets; [callback] gets it once installed, a failure is logged. */
    fun install(runtime: GeckoRuntime, callback: (WebExtension) -> Unit) {
        runtime.webExtensionController.ensureBuiltIn(URL, ID).then<Unit>(
            { MultiActionFunction3(this, callback, 0).invoke(it); null },
            { WebExtensionFunction().invoke(it); null },
        )
    }

    companion object {
        const val ID = "webcompat-reporter@mozilla.org"
        const val URL = "resource://android/assets/extensions/webcompat-reporter/"

        @JvmField
        val installedExtensions = ConcurrentHashMap<String, WebExtension>()
    }
}
