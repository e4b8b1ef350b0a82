/*
 * Disposal policy that clears all items and never reports two objects as matching.
 */
package unnamed

internal object NoOpDisposer : DisposalPolicy {

    override fun dispose(items: DisposalPolicy.Items) {
        items.clear()
    }

    override fun matches(first: Any, second: Any) = false
}
