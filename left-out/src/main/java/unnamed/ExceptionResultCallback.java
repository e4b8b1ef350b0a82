/*
 * One held object used in two roles. As a tab handler, it sends the held EventRecord to a port as
 * a one-item list. As a GeckoResult exception listener, it passes the error, wrapped in a failed
 * TaskResult, to the held Function1.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

import org.mozilla.geckoview.GeckoResult;

public final class ExceptionResultCallback implements GeckoResult.OnExceptionListener, ComponentHost.TabHandler {
    public final Object callback;

    public ExceptionResultCallback(Object callback) {
        this.callback = callback;
    }

    @Override
    public final Object run(ExtensionPort port, ExtensionCallbackRegistry.RemoteCallbackArg arg, int flags) {
        // In this role the held object must be an EventRecord; in onException it must be a
        // Function1, or the cast throws.
        return port.setItems(arg, com.google.common.collect.ImmutableList.of((EventRecord) callback), -1, -9223372036854775807L);
    }

    @Override
    public final GeckoResult onException(Throwable e) {
        Function1 callback = (Function1) this.callback;
        e.getClass();
        int marker = TaskResult.marker;
        callback.invoke(TaskResult.Factory.fromError(e));
        // Returns a new, unfinished GeckoResult rather than a value.
        return new GeckoResult<>();
    }
}
