/*
 * One-argument callback: kind 0 wraps feature variables in a RemoteSearchConfiguration, and any
 * other kind calls handle() on a history listener and returns Unit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.focus.nimbus.RemoteSearchConfiguration;
import kotlin.Unit;

public final class RemoteConfigLambda implements Function1 {
    public final byte kind;

    public RemoteConfigLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (kind) {
            case 0:
                FeatureVariables config = (FeatureVariables) obj;
                // getClass() makes a null argument fail with NullPointerException before it is
                // used.
                config.getClass();
                return new RemoteSearchConfiguration(config);
            default:
                HistoryListener listener = (HistoryListener) obj;
                listener.getClass();
                listener.handle();
                return Unit.INSTANCE;
        }
    }
}
