package unnamed

/** A site pinned to the top sites: its row [id] in the storage, its [title] and [url]. */
data class TopSite(val id: Long, val title: String, val url: String)
