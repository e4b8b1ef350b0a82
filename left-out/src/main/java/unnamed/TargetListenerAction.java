/*
 * When invoked with a history listener, posts a HistoryEvent.Target built from the name, source
 * and options captured at construction; a null listener fails at the getClass check before
 * anything is posted.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class TargetListenerAction implements Function1 {
    public final TargetOptions options;
    public final TargetSource source;
    public final String name;

    public TargetListenerAction(final String name, final TargetSource source, final TargetOptions options) {
        this.name = name;
        this.source = source;
        this.options = options;
    }

    @Override
    public final Object invoke(final Object o) {
        final EventHub.HistoryListener historyListener = (EventHub.HistoryListener)o;
        historyListener.getClass();
        historyListener.post(new HistoryEvent.Target(this.name, this.source, this.options));
        return Unit.INSTANCE;
    }
}
