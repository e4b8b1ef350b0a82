/*
 * Adapts a two-argument callback by wrapping the host and the sink argument in a Bridge and
 * running the dispatcher with it and the timing's long value.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class PairedInvoker implements Function2 {
    public final PluginHost host;
    public final Dispatcher dispatcher;

    public PairedInvoker(PluginHost host, Dispatcher dispatcher) {
        this.host = host;
        this.dispatcher = dispatcher;
    }

    @Override
    public final Object invoke(Object first, Object second) {
        Sink sink = (Sink) first;
        Timing timing = (Timing) second;
        Bridge bridge = new Bridge(this.host, sink);
        long value = timing.value;
        // The dispatcher's result is returned unchanged.
        return this.dispatcher.run(bridge, value);
    }
}
