package unnamed

import android.content.Context
import kotlinx.coroutines.runBlocking

/** The search engines whose definitions ship with the app, in `searchplugins/` (all of the one source, BUNDLED). */
class BundledSearchProvider(
    private val context: Context,
    @Suppress("UNUSED_PARAMETER") type: SearchEngine.Source,
) {
    /** Every bundled engine, in its file names' order. */
    fun loadEngines(): List<SearchEngine> {
        val ids = context.assets.list(SEARCH_PLUGINS).orEmpty().sorted().map { it.removeSuffix(".xml") }
        return runBlocking {
            BundledEnginesLoader.loadSearchEnginesFromList(this, ids, context.assets, EngineParser())
        }
    }

    private companion object {
        const val SEARCH_PLUGINS = "searchplugins"
    }
}
