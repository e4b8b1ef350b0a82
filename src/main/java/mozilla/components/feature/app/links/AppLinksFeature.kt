package mozilla.components.feature.app.links

import android.content.Context
import android.content.Intent
import android.net.Uri
import unnamed.ComposeFlow
import unnamed.EngineSession
import unnamed.GeckoEngineSession
import unnamed.TabListAction

/**
 * Opens a link of tab [tabId] in the installed app that handles it, in place of loading it in the
 * tab, when [launchInApp] says so for the link. Apps that handle every web link (browsers) and this
 * app do not count.
 */
class AppLinksFeature(
    private val context: Context,
    private val store: ComposeFlow,
    private val tabId: String,
    private val launchInApp: (String) -> Boolean,
) : EngineSession.RequestInterceptor {
    fun start() {
        session()?.requestInterceptor = this
    }

    fun stop() {
        val session = session()
        if (session?.requestInterceptor === this) {
            session.requestInterceptor = null
        }
    }

    override fun onLoadRequest(url: String): Boolean {
        if (!launchInApp(url)) {
            return false
        }
        val intent = appIntent(url) ?: return false
        context.startActivity(intent)
        // A tab opened for this link, that has shown no page yet, is not left behind empty.
        if ((session() as? GeckoEngineSession)?.url == null) store.dispatch(TabListAction.RemoveTabAction(tabId))
        return true
    }

    /** The intent that shows [url] in the first app that handles it, or null where none does. */
    private fun appIntent(url: String): Intent? {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url)).addCategory(Intent.CATEGORY_BROWSABLE)
        val packageManager = context.packageManager
        val browsers = packageManager
            .queryIntentActivities(Intent(Intent.ACTION_VIEW, Uri.parse("http://")).addCategory(Intent.CATEGORY_BROWSABLE), 0)
            .map { it.activityInfo.packageName }
        val app = packageManager.queryIntentActivities(intent, 0)
            .map { it.activityInfo.packageName }
            .firstOrNull { it != context.packageName && it !in browsers }
            ?: return null
        return intent.setPackage(app).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    }

    private fun session(): EngineSession? =
        store.state.tabs.firstOrNull { it.id == tabId }?.engineState?.engineSession
}
