/*
 * Deferred history notification: given an EventHub.HistoryListener, it posts a
 * HistoryEvent.Listener carrying the URI, request and listener info captured at construction.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ListenerAction implements Function1 {
    public final ListenerInfo listener;
    public final RequestInfo request;
    public final String uri;

    public ListenerAction(final String uri, final RequestInfo request, final ListenerInfo listener) {
        this.uri = uri;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public final Object invoke(final Object o) {
        final EventHub.HistoryListener historyListener = (EventHub.HistoryListener)o;
        // Fails fast with a NullPointerException if no listener was passed.
        historyListener.getClass();
        historyListener.post(new HistoryEvent.Listener(this.uri, this.request, this.listener));
        return Unit.INSTANCE;
    }
}
