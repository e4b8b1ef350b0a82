/*
 * One-argument function chosen by kind. Kind 0 passes a string to NimbusMessagingStorage.d, kind 1
 * copies a ViewState with mask 95, and kind 2 wraps a map in a MapSnapshot. Any other kind logs a
 * failed installed-extension query and reports the throwable to the observers.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

import mozilla.components.service.nimbus.messaging.NimbusMessagingStorage;
import kotlin.Unit;

public final class MultiFunction implements Function1 {
    public final byte kind;

    public MultiFunction(byte b) {
        this.kind = b;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return NimbusMessagingStorage.d((String) obj);
            case 1:
                ViewState viewState = (ViewState) obj;
                // getClass only forces a null check on the argument.
                viewState.getClass();
                return ViewState.copy(viewState, null, 95);
            case 2:
                return new MapSnapshot((Map) obj);
            default:
                Throwable th = (Throwable) obj;
                th.getClass();
                WebExtensionMessaging.logger.error("Failed to query installed extension", th);
                WebExtensionMessaging.observers.onError(th);
                return Unit.INSTANCE;
        }
    }
}
