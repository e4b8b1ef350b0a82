package unnamed;

import mozilla.components.feature.tabs.TabsUseCases;
import mozilla.components.service.nimbus.messaging.Messaging;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * Each mode expects a different type of source: an Function0 for mode 0, a ComposeFlow for
 * mode 1, and Messaging for the rest.
 */
public final class MessagingTaskSupplier implements Function0 {
    public final byte mode;
    public final Object source;

    public MessagingTaskSupplier(Object messaging, byte by) {
        this.mode = by;
        this.source = messaging;
    }

    @Override
    public final Object invoke() {
        byte mode = this.mode;
        Object obj = this.source;
        switch (mode) {
            case 0:
                Function0 flow = (Function0) obj;
                // The supplier runs only for its side effects. Its result is discarded and Unit is
                // returned.
                flow.invoke();
                return Unit.INSTANCE;
            case 1:
                return new TabsUseCases.UrlHandler((ComposeFlow) obj);
            default:
                return Messaging.h((Messaging) obj);
        }
    }
}
