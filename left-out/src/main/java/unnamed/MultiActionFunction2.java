/*
 * Single-argument function whose action is fixed by the kind byte: kind 0 only null-checks its
 * argument, 1 deletes every row of the crashes table through the given connection, 2 maps a
 * feature value through a static feature helper, and any other kind resets the history listener.
 * Throwables from any branch are rethrown unchecked.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import mozilla.components.service.nimbus.messaging.FxNimbusMessaging;
import kotlin.Unit;

public final class MultiActionFunction2 implements Function1 {
    public final byte kind;

    public MultiActionFunction2(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        try {
            switch (kind) {
                case 0:
                    ((ObservedItem) arg).getClass();
                    return Unit.INSTANCE;
                case 1:
                    SqlConnection db = (SqlConnection) arg;
                    db.getClass();
                    SqlStatement statement = db.prepare("DELETE FROM crashes");
                    // Closing in finally releases the statement even when step throws.
                    try {
                        statement.step();
                        return Unit.INSTANCE;
                    } finally {
                        statement.close();
                    }
                case 2:
                    FeatureValue hit = (FeatureValue) arg;
                    return FxNimbusMessaging.Features.d(hit);
                default:
                    SessionEvents.HistoryListener listener = (SessionEvents.HistoryListener) arg;
                    listener.getClass();
                    listener.onReset();
                    return Unit.INSTANCE;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
