/*
 * A single Function1 that runs one of three actions chosen by a kind fixed at construction. Each
 * action reads target as a different type: resources, an action router, or a list of entries.
 */
package unnamed;

import android.content.res.Resources;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class DispatchFunction implements Function1 {
    public final byte kind;
    public final Object target;

    public DispatchFunction(Object target,byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public final Object invoke(Object o) {
        byte kind = this.kind;
        Object target = this.target;
        // The kind selects which action runs on the target.
        switch(kind) {
            // Kind 0 maps the argument ResourceItem using target as the Resources and returns the
            // mapped value.
            case 0:
                Resources resources = (Resources) target;
                return ResourceMapper.map((ResourceItem)o,resources);
            // Kind 1 fetches a handler from the router's provider on every call and hands it the
            // event.
            case 1:
                ActionRouter router = (ActionRouter)target;
                ActionEvent event = (ActionEvent)o;
                ((ActionHandler)router.handlerProvider.get()).handle(event);
                return Unit.INSTANCE;
            // Every other kind, not only 2, treats target as the entry list and the argument as a
            // history listener.
            default:
                ArrayList list = (ArrayList)target;
                EngineEvents.HistoryListener historyObserver = (EngineEvents.HistoryListener)o;
                // A null listener throws NullPointerException here.
                historyObserver.getClass();
                historyObserver.onEntriesChanged(list);
                return Unit.INSTANCE;
        }
    }
}
