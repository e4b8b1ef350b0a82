/*
 * Bundles four unrelated callback implementations in one class, each doing the least its interface
 * allows.
 */
package unnamed;

import android.os.RemoteException;

import org.mozilla.geckoview.AllowOrDeny;
import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.WebExtensionController;

public final class ExtensionCallbacks implements ListenerRegistry.Event, ExtensionPort.RequestHandler, SessionDispatcher.RemoteTask, GeckoResult.OnValueMapper {
    /**
     * Forwards the int argument unchanged to the remote callback's onResult, propagating
     * RemoteException.
     */
    @Override // unnamed.SessionDispatcher.RemoteTask
    public final void run(SessionHost.RemoteCallback remoteCallback, int i) throws RemoteException {
        remoteCallback.onResult(i);
    }

    @Override // unnamed.ExtensionPort.RequestHandler
    public final Object handle(ExtensionPort extensionPort, SessionHost.RemoteCallbackArg remoteCallbackArg, int i) {
        PortSession session = extensionPort.session;
        extensionPort.register(remoteCallbackArg);
        // getClass() here only forces a NullPointerException when the port has no session, and it
        // runs after the callback was already registered.
        session.getClass();
        // The result is always a completed CommandResult(-6), whatever i is.
        return FutureResults.immediate(new CommandResult(-6));
    }

    /**
     * Only casts the argument: anything but an ExtensionMessage throws ClassCastException, and
     * null throws NullPointerException.
     */
    @Override // unnamed.ListenerRegistry.Event
    public final void invoke(Object obj) {
        ((ExtensionMessage) obj).getClass();
    }

    /**
     * Maps each AllowOrDeny value through WebExtensionController.l.
     */
    @Override // org.mozilla.geckoview.GeckoResult.OnValueMapper
    public final Object onValue(Object obj) throws Exception {
        return WebExtensionController.l((AllowOrDeny) obj);
    }
}
