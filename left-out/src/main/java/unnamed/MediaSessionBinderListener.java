/*
 * Wraps one object used in two roles: as an IBinder whose bundles become media items for a tab
 * task, and as a GeckoResult consumer for onValue. The interface method the caller uses decides
 * the role, so binder must be of the matching type for that call.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;

import java.util.List;

import org.mozilla.geckoview.GeckoResult;

public final class MediaSessionBinderListener implements GeckoResult.OnValueListener, SessionTasks.TabHandler {
    public final Object binder;

    public MediaSessionBinderListener(Object binder) {
        this.binder = binder;
    }

    @Override
    public final Object run(ExtensionPort port, ControllerRegistry.RemoteCallbackArg callbackArg, int sequence) {
        IBinder binder = (IBinder)this.binder;
        com.google.common.collect.b0 items;
        try {
            List bundles = BinderBundleReader.read(binder);
            com.google.common.collect.k.a builder = new com.google.common.collect.k.a();
            // Each bundle is decoded with the version carried in callbackArg.
            for(int index = 0; index < bundles.size(); ++index) {
                Bundle bundle = (Bundle)bundles.get(index);
                bundle.getClass();
                builder.c(EventRecord.fromBundle(callbackArg.version, bundle));
            }
            items = builder.f();
        }
        catch(RuntimeException runtimeException) {
            LogUtils.logWarningThrowable("MediaSessionStub", "Ignoring malformed Bundle for MediaItem", runtimeException);
            return p63.l1(runtimeException);
        }
        // Only a fully decoded list reaches the port.
        return port.handleItems(callbackArg, items);
    }

    @Override
    public final GeckoResult onValue(Object argument) {
        return GeckoResult.f(((GeckoResult.Consumer)this.binder), argument);
    }
}
