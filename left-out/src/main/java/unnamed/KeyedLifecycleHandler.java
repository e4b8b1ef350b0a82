/*
 * Task callback bound to one registration key. It looks up the register/unregister pair stored
 * under that key in a listener entry, reports that pair's required features and auto-resolve flag,
 * and on execute removes the pair and clears its slot.
 */
package unnamed;

public final class KeyedLifecycleHandler extends CompletableTaskCallback {
    public final ListenerSlot.Key key;

    public KeyedLifecycleHandler(ListenerSlot.Key key, ResultCallback callback) {
        super(4, callback);
        this.key = key;
    }

    @Override
    public final void bind(CallTracker result, boolean success) {}

    @Override
    public final Feature[] getRequiredFeatures(ListenerEntry entry) {
        RegistrationPair pair = (RegistrationPair) entry.registrations.get(key);
        if (pair == null) {
            // Null means no registration is stored under this key.
            return null;
        }
        return pair.register.features;
    }

    @Override
    public final boolean shouldAutoResolve(ListenerEntry entry) {
        RegistrationPair pair = (RegistrationPair) entry.registrations.get(key);
        // False when no pair exists, as well as when the pair does not auto-resolve.
        return pair != null && pair.register.autoResolve;
    }

    @Override
    public final void execute(ListenerEntry entry) {
        // Removing the pair, rather than reading it, means a second execute for the same key
        // reaches the FALSE result.
        RegistrationPair pair = (RegistrationPair) entry.registrations.remove(this.key);
        if (pair != null) {
            ConfigHolder.ConfigEntry config = entry.config;
            pair.unregister.target.id.getClass();
            ConfigImpl configImpl = (ConfigImpl) config;
            int mode = ConfigDefaults.MODE;
            ListenerSlot registration = pair.register.slot;
            // Clearing both the listener and the key detaches the slot from this registration.
            registration.listener = null;
            registration.slotKey = null;
            return;
        }
        // Reached only when no pair was stored under the key.
        resultSink.setResult(Boolean.FALSE);
    }
}
