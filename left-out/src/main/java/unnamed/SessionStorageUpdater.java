/*
 * Two-argument callback that takes an extension context and a request. It builds ResolveParams
 * from the request's URL, the supplier's current value, and the metadata's enabled flag and label.
 * These are passed to the store's updater under the context's id.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class SessionStorageUpdater implements Function2 {
    public final SessionStore recordStore;
    public final Function0 valueSupplier;

    public SessionStorageUpdater(SessionStore sessionStore, Function0 actionSupplier) {
        this.recordStore = sessionStore;
        this.valueSupplier = actionSupplier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Context2 extensionContext = (Context2) obj;
        Request request = (Request) obj2;
        // Both arguments must be non-null; getClass throws otherwise.
        extensionContext.getClass();
        request.getClass();
        SessionStore.Updater updater = this.recordStore.updater;
        String id = extensionContext.getId();
        String url = RequestUtils.urlOf(request);
        boolean z = extensionContext.getMetadata().enabled;
        // The supplier runs on every call, so each update carries its value at that moment.
        String value = (String) this.valueSupplier.invoke();
        String str = extensionContext.getMetadata().label;
        updater.update(id, new ResolveParams(url, null, null, null, null, value, str, true, false, null, z, 0L, null, null, 253054));
        return Unit.INSTANCE;
    }
}
