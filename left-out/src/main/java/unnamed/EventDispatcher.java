/*
 * Routes items into the hub: events are queued and forwarded to the listener, states are applied,
 * and completable items are completed. The three checks are independent, so an item of several of
 * these types goes through each matching branch in this order.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class EventDispatcher implements Function2 {
    public final EventHub hub;

    public EventDispatcher(EventHub hub) {
        this.hub = hub;
    }

    @Override
    public final Object invoke(Object group, Object item) {
        ((Integer) group).getClass();
        boolean isEvent = item instanceof HubEvent;
        EventHub hub = this.hub;
        if (isEvent) {
            HubEvent event = (HubEvent) item;
            // The pending set is created lazily on the first event, and each event is recorded
            // before the listener sees it.
            EventSet<HubEvent> pending = hub.pendingEvents;
            if (pending == null) {
                pending = EventSets.create();
                hub.pendingEvents = pending;
            }
            pending.add(event);
            hub.listener.onEvent(event);
        }
        if (item instanceof HubState) {
            hub.applyState((HubState) item);
        }
        if (item instanceof CompletableEvent) {
            ((CompletableEvent) item).complete();
        }
        return Unit.INSTANCE;
    }
}
