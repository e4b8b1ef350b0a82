/*
 * Builds a GmsClient for the client factory, passing the context, looper, settings and both
 * connection listeners through unchanged, together with the fixed value 119.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class GmsClientBuilder extends ConfigHolder.ClientFactory {
    @Override
    public final ConfigHolder.ConfigEntry create(Context context, Looper looper, ClientSettings settings, Object options, ConnectionListeners.ConnectionCallbacks connectionCallbacks, ConnectionListeners.OnConnectionFailedListener onConnectionFailedListener) {
        // The cast means that options of any other type fail with ClassCastException before a
        // client is built.
        ConfigHolder.OptionTypes.Options noOptions = (ConfigHolder.OptionTypes.Options) options;
        return new GmsClient(context, looper, 119, settings, connectionCallbacks, onConnectionFailedListener);
    }
}
