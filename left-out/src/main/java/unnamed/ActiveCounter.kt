/*
 * Raises the owner's shared activeCount on start and lowers it on stop.
 */
package unnamed

class ActiveCounter(val owner: ComposerScope) : Startable {
    override fun start() {
        owner.activeCount++
    }

    override fun stop() {
        owner.activeCount--
    }
}
