/*
 * Function0 whose action depends on the kind byte. Kind 0 returns the toolbar value of a
 * BrowserToolbarIntegration. Kind 1 closes an AutoCloseableScope and returns Unit. Kind 2 passes a
 * MessageData to a static MessageData method. Any other kind reads the ProviderKey stored under
 * KEY_PROVIDER in a screen's arguments.
 */
package unnamed;

import mozilla.components.service.nimbus.messaging.MessageData;

import org.mozilla.focus.browser.integration.BrowserToolbarIntegration;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class LazyProviderGetter implements Function0 {
    public final byte kind;
    public final Object target;

    public LazyProviderGetter(Object obj, byte b) {
        this.kind = b;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        Object captured = this.target;
        switch (kind) {
            case 0:
                return BrowserToolbarIntegration.lazyToolbarValue((BrowserToolbarIntegration) captured);
            case 1:
                ((AutoCloseableScope) captured).close();
                return Unit.INSTANCE;
            case 2:
                return MessageData.g((MessageData) captured);
            default:
                Object value = BundleAccessor.read(((ProviderScreen) captured).arguments(), ProviderKey.class, "KEY_PROVIDER");
                ProviderKey providerKey;
                // A missing value goes to Requirements.fail; null is returned only if that call
                // returns instead of throwing.
                if (value != null) {
                    providerKey = (ProviderKey) value;
                } else {
                    Requirements.fail("Required value was null.");
                    providerKey = null;
                }
                return providerKey;
        }
    }
}
