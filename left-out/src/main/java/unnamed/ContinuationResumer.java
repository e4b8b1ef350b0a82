/*
 * Resumes a pending frame request's continuation with the result of its frame callback, applied to
 * the frame time stored at construction. If the callback throws, the continuation is resumed with
 * an Outcome.Failure that wraps the exception.
 */
package unnamed;

import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationResumer implements Function1 {
    /**
     * Frame time passed to each request's onFrame callback.
     */
    public final long value;

    public ContinuationResumer(long value) {
        this.value = value;
    }

    @Override
    public final Object invoke(Object obj) {
        long value = this.value;
        BroadcastClock.PendingRequest pendingRequest = (BroadcastClock.PendingRequest) obj;
        Function1 function1 = pendingRequest.onFrame;
        if (function1 != null) {
            Continuation continuation3 = pendingRequest.continuation;
            if (continuation3 != null) {
                Object value2;
                try {
                    // The stored time is boxed here. A request that lacks either the callback or
                    // the continuation is skipped with no effect.
                    value2 = function1.invoke(Long.valueOf(value));
                } catch (Throwable th) {
                    value2 = new Outcome.Failure(th);
                }
                continuation3.resumeWith(value2);
            }
        }
        return Unit.INSTANCE;
    }
}
