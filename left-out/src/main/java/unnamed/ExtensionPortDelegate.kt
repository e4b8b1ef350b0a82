/*
 * GeckoView port delegate that removes a named port from the manager's portMap once that port
 * disconnects.
 */
package unnamed

import org.mozilla.geckoview.WebExtension

class ExtensionPortDelegate(
    builder: PortBuilder,
    val manager: ci3,
    val portName: String
) : WebExtension.PortDelegate {

    override fun onDisconnect(port: WebExtension.Port) {

        val portMap = manager.portMap
        val portHolder = portMap[ci3.a(portName)]

        // Removes the entry only if it still holds this port, so a newer port stored under the
        // same name survives a stale disconnect.
        if (portHolder?.port == port) {
            portMap.remove(ci3.a(portName))
        }
    }

    override fun onPortMessage(message: Any, port: WebExtension.Port) {
    }
}
