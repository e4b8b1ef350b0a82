package unnamed

/** Where the app's search engines come from. */
interface SearchEngineSource {
    sealed class Result {
        /** The engines for a user environment, the default one's id and the environment's hash. */
        class Configuration(
            val engines: List<SearchEngine>,
            val defaultEngineId: String,
            val environmentHash: Int,
        ) : Result()
    }
}
