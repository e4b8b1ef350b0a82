/*
 * Result consumer that keeps only the supported GeckoView content permissions whose URI host, once
 * normalized, equals the captured domain, and passes that list to the callback. A null list is
 * treated as empty, so the callback is still invoked, with an empty list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import org.mozilla.geckoview.GeckoResult;
import org.mozilla.geckoview.GeckoSession;

public final class PermissionFilterConsumer implements GeckoResult.Consumer {
    public final ListCallback callback;
    public final String domain;

    public PermissionFilterConsumer(ListCallback callback, GeckoPermissionStore store, String domain) {
        this.callback = callback;
        this.domain = domain;
    }

    @Override // org.mozilla.geckoview.GeckoResult.Consumer
    public final void accept(Object obj) {
        Iterable iterable = (List) obj;
        if (iterable == null) {
            iterable = EmptyList.INSTANCE;
        }
        Collection<GeckoSession.PermissionDelegate.ContentPermission> arrayList = new ArrayList();
        Iterator it = iterable.iterator();
        while (it.hasNext()) {
            GeckoSession.PermissionDelegate.ContentPermission contentPermission = (GeckoSession.PermissionDelegate.ContentPermission) it.next();
            if (PermissionTypes.isSupported(contentPermission)) {
                String host = UrlUtils.host(contentPermission.uri);
                // A URI without a host is normalized and compared like any other host instead of
                // throwing.
                if (host == null) {
                    host = "";
                }
                // String.equals is exact and case-sensitive, so the captured domain must already
                // be in the form normalizeHost produces for any permission to match.
                if (UrlUtils.normalizeHost(host).equals(domain)) {
                    arrayList.add(contentPermission);
                }
            }
        }
        callback.invoke(arrayList);
    }
}
