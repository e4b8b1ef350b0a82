package unnamed

/** The search engines' icons; its [logger] reports icon records that cannot be read. */
class EngineIconCache {
    val logger: Any = Logger("EngineIconCache")
}
