/*
 * Closeable source of connectivity status with a name, a current state among four values, and
 * register and unregister calls for state-change listeners.
 */
package unnamed;

import java.io.Closeable;

public interface ConnectivityMonitor extends Closeable {

    public enum ConnectionState {
        UNKNOWN,
        CONNECTED,
        DISCONNECTED,
        NO_PERMISSION
    }

    public interface StateListener {
        void onStateChanged(ConnectionState connectionState);
    }

    String getName();

    ConnectionState getState();

    boolean register(StateListener stateListener);

    void unregister(StateListener stateListener);
}
