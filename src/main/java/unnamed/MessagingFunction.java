/*
 * Single-argument function whose action is chosen by the kind byte: it extracts a coroutine
 * dispatcher from a context element, releases a handle, deactivates a listener, maps style data
 * through Messaging, or wraps a tint color.
 */
package unnamed;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.CoroutineDispatcher;

import mozilla.components.service.nimbus.messaging.Messaging;
import mozilla.components.service.nimbus.messaging.StyleData;
import kotlin.Unit;

public final class MessagingFunction implements Function1 {
    public final byte kind;

    public MessagingFunction(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (kind) {
            case 0:
                CoroutineContext.Element element = (CoroutineContext.Element) arg;
                // Elements that are not dispatchers give null rather than throwing.
                return element instanceof CoroutineDispatcher ? (CoroutineDispatcher) element : null;

            case 1:
                ReleasableHandle handle = (ReleasableHandle) arg;
                // A null handle fails here before release.
                handle.getClass();
                handle.release();
                return Unit.INSTANCE;

            case 2:
                SessionEvents.HistoryListener listener = (SessionEvents.HistoryListener) arg;
                listener.getClass();
                listener.setActive(false);
                return Unit.INSTANCE;

            case 3:
                StyleData styleData = (StyleData) arg;
                return Messaging.j(styleData);

            default:
                Integer backgroundTint = (Integer) arg;
                // A null tint fails here with NullPointerException before any TintValue is made.
                backgroundTint.getClass();
                return new TintValue(backgroundTint);
        }
    }
}
