/*
 * Serves two callback interfaces over one target object. a() picks by kind between SentryOptions.a
 * and io.sentry.util.m.a; handle starts a port, attaches it to a view delegate and binds a child.
 * The target is cast to SentryOptions or to ComponentHost.ViewDelegate depending on the path
 * taken, so its type must match how the instance is used.
 */
package unnamed;

import io.sentry.SentryOptions;

public final class SentryHelper implements io.sentry.util.l.a, ComponentHost.TabHandler {
    public final byte kind;
    public final Object target;

    /**
     * This constructor always sets kind to 1, so a() takes the default branch.
     */
    public SentryHelper(io.sentry.util.m util, SentryOptions options) {
        kind = 1;
        this.target = options;
    }

    @Override
    public final Object a() {
        byte kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                return SentryOptions.a((SentryOptions) target);
            default:
                // The class name string is passed as the second argument to m.a together with the
                // options.
                return io.sentry.util.m.a((SentryOptions) target, "androidx.core.view.ScrollingView");
        }
    }

    @Override
    public final Object handle(ExtensionPort port, RemoteCallbacks.RemoteCallbackArg arg, int index) {
        ComponentHost.ViewDelegate viewDelegate = (ComponentHost.ViewDelegate) this.target;
        // A port that reports skipping returns DONE without start, attach or bind being called.
        if (port.isSkipping()) {
            return HandleResult.DONE;
        }
        port.start();
        viewDelegate.attach(port.target, arg);
        ComponentHost.bindChild(port, arg, index, new BundleEvent(0));
        return HandleResult.DONE;
    }

    public SentryHelper(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }
}
