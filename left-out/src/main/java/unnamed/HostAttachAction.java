/*
 * Attaches the stored controller to the history listener passed in and returns Unit. getClass only
 * forces a null check first.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class HostAttachAction implements Function1 {
    public final PdfSaveController owner;

    public HostAttachAction(PdfSaveController owner) {
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object observer) {
        HistoryRegistry.HistoryListener listener = (HistoryRegistry.HistoryListener) observer;
        listener.getClass();
        listener.attach(owner);
        return Unit.INSTANCE;
    }
}
