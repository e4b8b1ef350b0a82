/*
 * When invoked, registers an observer for one experiment key, wrapped in an ObserverAdapter first.
 * It returns a ConfigResult holding the registry and that same adapter, so the caller can later
 * reach the exact object that was registered.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConfigLoader implements Function1 {
    public final ExperimentRegistry registry;
    public final ExperimentKey key;
    public final ExperimentObserver observer;

    public ConfigLoader(ExperimentRegistry experimentRegistry, ExperimentKey experimentKey, ExperimentObserver experimentObserver) {
        this.registry = experimentRegistry;
        this.key = experimentKey;
        this.observer = experimentObserver;
    }

    @Override
    public final Object invoke(Object scope) {
        ObserverAdapter adapter = new ObserverAdapter(this.observer);
        this.registry.register(this.key, adapter);
        return new ConfigResult(this.registry, adapter);
    }
}
