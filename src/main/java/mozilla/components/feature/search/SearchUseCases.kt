package mozilla.components.feature.search

import android.content.Context
import android.net.Uri
import mozilla.components.feature.tabs.TabsUseCases
import org.mozilla.focus.search.SearchEngineSettingsFragment

/** Searches with the app's default search engine, in a new tab. */
class SearchUseCases(private val context: Context, private val tabsUseCases: TabsUseCases) {
    /** Opens the default engine's results for [searchTerms] in a new tab; its id, or null with no engine. */
    fun newTabSearch(searchTerms: String): String? {
        val engines = SearchEngineSettingsFragment.installedEngines(context)
        val engine = SearchEngineSettingsFragment.defaultEngine(context, engines) ?: return null
        val url = engine.resultUrls.first().replace("{searchTerms}", Uri.encode(searchTerms))
        return tabsUseCases.addTab(url, true)
    }
}
