/*
 * Dispatches each StoreEvent it receives to the owner's store, together with the action fixed at
 * construction, and returns ln8.a. A null event fails at the getClass call before dispatch.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class StoreObserverFunction implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        StoreEvent event = (StoreEvent) obj;
        event.getClass();
        this.owner.store.dispatch(event, this.action);
        return ln8.a;
    }

    public StoreObserverFunction(StoreController storeController, StoreAction storeAction) {
        this.owner = storeController;
        this.action = storeAction;
    }

    public final StoreController owner;
    public final StoreAction action;
}
