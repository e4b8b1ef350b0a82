/*
 * Holds the WorkerFactory log tag with the LogTags prefix applied.
 */
package unnamed

object WorkerFactoryLogTag {
    @JvmField
    val TAG: String = LogTags.withPrefix("WorkerFactory")
}
