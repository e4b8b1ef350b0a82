package unnamed

abstract class ResultProvider {
    /**
     * Subclasses supply a source, which may be null, and a readiness flag.
     */
    abstract val source: SourceHandle?

    abstract val isReady: Boolean
}
