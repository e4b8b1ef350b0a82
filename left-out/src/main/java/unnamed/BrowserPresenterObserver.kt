/*
 * Adds itself to registry.nodes on attach and removes itself on detach; registry must be set
 * first.
 */
package unnamed

class BrowserPresenterObserver : Modifier2.Node(), NodeObserver {
    lateinit var registry: NodeRegistry

    override fun onAttached() {
        registry.nodes.add(this)
    }

    override fun onDetached() {
        registry.nodes.remove(this)
    }
}
