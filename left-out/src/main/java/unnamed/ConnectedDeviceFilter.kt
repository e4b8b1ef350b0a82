/*
 * Filter over ConnectionStatus for requests whose constraints ask for a connected state, reporting
 * priority 7.
 */
package unnamed

class ConnectedDeviceFilter(source: ConnectorSource) : FilterBase<ConnectionStatus>(source) {
    override fun accepts(request: TaskRequest): Boolean {
        return request.constraints.connectionState == MediaConnectionState.CONNECTED
    }

    override fun priority(): Int = 7

    /**
     * True when the status is overridden, or lacks a connection, or lacks validation.
     */
    override fun isValid(status: ConnectionStatus): Boolean = status.isOverridden || !status.isConnected || !status.isValidated
}
