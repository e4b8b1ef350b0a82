/*
 * Loads bundled search engine definitions from app assets, parsing each into a SearchEngine.
 * loadSearchEnginesFromList starts one async job per id in the caller's scope, then collects the
 * results.
 */
package unnamed

import android.content.res.AssetManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async

internal object BundledEnginesLoader {

    suspend fun loadSearchEnginesFromList(
        scope: CoroutineScope,
        engineIds: List<String>,
        assets: AssetManager,
        parser: EngineParser,
    ): List<SearchEngine> {
        // Every engine is loaded concurrently; engines that failed to load are skipped.
        val pending = engineIds.map { engineId ->
            scope.async { loadEngineFromAssets(assets, parser, engineId) }
        }
        // Awaiting in list order keeps the results in engineIds order; failed ids come back as
        // null and mapNotNull drops them.
        return pending.mapNotNull { it.await() }
    }

    private suspend fun loadEngineFromAssets(
        assets: AssetManager,
        parser: EngineParser,
        engineId: String,
    ): SearchEngine? {
        // Any Exception from opening or parsing is logged and turned into null, so it never
        // reaches the awaiting caller.
        return try {
            // The asset path is searchplugins/ plus the id plus .xml; use closes the stream even
            // when parsing throws.
            assets.open("searchplugins/$engineId.xml").use { stream ->
                parser.parseEngineFromXML(stream, engineId)
            }
        } catch (e: Exception) {
            AppLog.log(
                AppLog.Level.ERROR,
                "BundledSearchEnginesStorage",
                e,
                "Could not load additional search engine with ID $engineId",
            )
            null
        }
    }
}
