/*
 * Completion callback that, when handed a Throwable, completes its segment with null and returns
 * Unit; the throwable itself is not passed on.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;

public final class ErrorCallback implements Function1 {
    public final Segment callback;

    public ErrorCallback(final Segment callback, final Segment.Handle handle) {
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        final Throwable cause = (Throwable)o;
        this.callback.complete(null);
        return Unit.INSTANCE;
    }
}
