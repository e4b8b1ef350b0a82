/*
 * Result listener that hands each incoming result to host.handler as a DispatchTask instead of
 * handling it on the calling thread. dispatch later routes that result to the host's registration
 * entry for this key.
 */
package unnamed;

import java.util.Set;

public final class ListenerRegistration implements ResultRegistry.ResultListener {
    public final HostActivityHolder host;
    public final ConfigHolder.ConfigEntry config;
    public final ListenerKey key;
    public Set listeners;
    public QueryResult pendingResult;
    public boolean dirty;

    public ListenerRegistration(
            HostActivityHolder host,
            ConfigHolder.ConfigEntry config,
            ListenerKey key) {
        this.host = host;
        this.pendingResult = null;
        this.listeners = null;
        this.dirty = false;
        this.config = config;
        this.key = key;
    }

    @Override
    public final void onResult(ResultEvent queryResult) {
        host.handler.post(new DispatchTask(this, queryResult));
    }

    public final void dispatch(ResultEvent result) {
        // The entry is looked up at dispatch time, so if the key has no entry by then, the result
        // is dropped.
        ListenerEntry listenerEntry = (ListenerEntry) host.registrations.get(key);
        if (listenerEntry != null) {
            listenerEntry.handleResult(result);
        }
    }
}
