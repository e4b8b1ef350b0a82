package unnamed

/** A search engine: its [id], its shown [name] and its result URL templates (`{searchTerms}` stands for the search). */
data class SearchEngine(
    val id: String,
    val name: String,
    val resultUrls: List<String>,
) {
    /** Where an engine's definition comes from. */
    enum class Source {
        BUNDLED,
    }
}
