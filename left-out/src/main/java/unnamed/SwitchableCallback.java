/*
 * Runs one of two single-argument actions chosen by the kind byte. Kind 0 forwards a boolean to an
 * experiment observer. Every other kind builds a new PluginWrapper from the stored config.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class SwitchableCallback implements Function1 {
    public final byte kind;
    public final Object receiver;

    public SwitchableCallback(Object receiver, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
    }

    @Override
    public final Object invoke(Object arg) {
        byte kind = this.kind;
        Object receiver = this.receiver;
        switch(kind) {
            case 0: {
                ExperimentObserver observer = (ExperimentObserver) receiver;
                Boolean value = (Boolean) arg;
                // Unboxing throws on a null argument, so setValue is never called with null.
                value.booleanValue();
                observer.setValue(value);
                return Unit.INSTANCE;
            }
            default: {
                PluginHost.Config config = (PluginHost.Config) receiver;
                // The argument must be a SessionLabel or the cast throws, but the wrapper is built
                // from the config alone.
                SessionLabel label = (SessionLabel) arg;
                return new PluginWrapper(config);
            }
        }
    }
}
