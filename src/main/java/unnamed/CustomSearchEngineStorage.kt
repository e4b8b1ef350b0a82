package unnamed

import android.content.Context
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** The search engines that the user added, kept in the app's preferences: each engine's name with its result URL template. */
class CustomSearchEngineStorage(context: Context) {
    private val preferences = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE)

    suspend fun save(engine: SearchEngine) {
        withContext(Dispatchers.IO) {
            preferences.edit().putString(engine.name, engine.resultUrls.first()).commit()
        }
    }

    /** Deletes the saved engines with the given names. */
    fun remove(names: Set<String>) {
        val editor = preferences.edit()
        names.forEach { editor.remove(it) }
        editor.commit()
    }

    /** The saved engines, by name. */
    fun load(): List<SearchEngine> = preferences.all.entries
        .map { SearchEngine(it.key, it.key, listOf(it.value as String)) }
        .sortedBy { it.name }

    private companion object {
        const val PREFERENCES_NAME = "custom_search_engines"
    }
}
