/*
 * Forwards ConnectivityManager callbacks to rh5.b, calling wl4.c first each time. A capability
 * change recomputes the state with ph5.a from f and the blocked flag h. A blocked-status change
 * copies the last state with the new flag. A lost network reports all five flags as false.
 */
package unnamed

import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities

/**
 * Listener for android framework connectivity state.
 */
class NetworkStateCallback(
    val connectivityMonitor: rh5,
) : ConnectivityManager.NetworkCallback() {

    override fun onCapabilitiesChanged(network: Network, capabilities: NetworkCapabilities) {
        wl4.c()
        connectivityMonitor.b(
            ph5.a(connectivityMonitor.f, connectivityMonitor.h)
        )
    }

    override fun onBlockedStatusChanged(network: Network, blocked: Boolean) {
        // Only the blocked status of f's activeNetwork is acted on.
        if (network == connectivityMonitor.f.activeNetwork) {
            wl4.c()
            val lastState = (connectivityMonitor.e ?: connectivityMonitor.a()) as oh5
            // h is checked and set under lock g, so a repeated status returns early without
            // reporting anything.
            synchronized(connectivityMonitor.g) {
                if (connectivityMonitor.h == blocked) return
                connectivityMonitor.h = blocked
            }
            connectivityMonitor.b(
                oh5(
                    lastState.a, lastState.b, lastState.c,
                    lastState.d, blocked
                )
            )
        }
    }

    /**
     * onLost reports an all-false state whichever network was lost.
     */
    override fun onLost(network: Network) {
        wl4.c()
        val currentState = oh5(
            false,
            false,
            false,
            false,
            false
        )
        connectivityMonitor.b(currentState)
    }
}
