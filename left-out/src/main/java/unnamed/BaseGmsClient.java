/*
 * Builds a client on top of ResultRegistry from a settings object, wiring connected and failed
 * callbacks through adapters and sharing one process-wide ConnectionManager among all instances.
 * The constructor takes the account and scope set from the settings, and getScopes exposes those
 * scopes only while isConnected reports true.
 */
package unnamed;

import android.accounts.Account;
import android.content.Context;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.api.Scope;

import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public abstract class BaseGmsClient<T extends IInterface> extends ResultRegistry<T> implements ConfigHolder.ConfigEntry {
    public final Account account;
    public final Set scopes;

    /**
     * Both listeners are null-checked before wrapping, so a null callback fails here rather than
     * later inside an adapter.
     */
    public BaseGmsClient(Context context, Looper looper, int i, ClientSettings keyHash, ConnectionCallbacks.Connected connectedListener, ConnectionCallbacks.Failed failedListener) {
        super(context, looper, getManager(context), ApiAvailability.INSTANCE, i, new ConnectedAdapter((ConnectionCallbacks.Connected) Preconditions.checkNotNull(connectedListener)), new FailedAdapter((ConnectionCallbacks.Failed) Preconditions.checkNotNull(failedListener)), keyHash.extraOptions);
        this.account = keyHash.account;
        Set scopes = keyHash.scopes;
        for (Scope scope : (Set<Scope>) scopes) {
            if (!scopes.contains(scope)) {
                Checks.fail("Expanding scopes is not permitted, use implied scopes instead");
                throw null;
            }
        }
        this.scopes = scopes;
    }

    /**
     * Lazily creates the shared manager under the holder lock, so concurrent first callers get the
     * same instance; it is built from the application context and main looper, not the caller's
     * own context.
     */
    private static ConnectionManager getManager(Context context) {
        ConnectionManager connectionManager;
        synchronized (ConnectionManagerHolder.lock) {
            connectionManager = ConnectionManagerHolder.instance;
            if (connectionManager == null) {
                connectionManager = new ConnectionManager(context.getApplicationContext(), context.getMainLooper());
                ConnectionManagerHolder.instance = connectionManager;
            }
        }
        return connectionManager;
    }

    @Override
    public final Set<Scope> getScopes() {
        // Whenever isConnected is false, callers see an empty set rather than the configured
        // scopes.
        return isConnected() ? this.scopes : Collections.EMPTY_SET;
    }

    @Override
    public final Account getAccount() {
        return this.account;
    }

    @Override
    public final Executor getExecutor() {
        return null;
    }
}
