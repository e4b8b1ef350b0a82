/*
 * Sends one string over a binder call. accept wraps the given completion callback in a
 * PhenotypeCallbackStub and gets a parcel from the client's service proxy. It writes the stub as a
 * strong binder, then the stored string and two more string fields, and transacts the parcel with
 * code 11.
 */
package unnamed;

import android.os.Parcel;

public final class BinderCallbackWriter implements Executor2
{
    public final String value;

    public BinderCallbackWriter(final String value) {
        this.value = value;
    }

    @Override
    public final void accept(final Object o, final Object o2) {
        final CompletionCallback callback = (CompletionCallback)o2;
        final ServiceClient client = (RemoteClient)o;
        final int version = RemoteApi.version;
        final PhenotypeCallbackStub stub = new PhenotypeCallbackStub(callback);
        final BinderProxyBase proxy = (RemoteServiceProxy)client.getService();
        final Parcel data = proxy.obtainData();
        final ClassLoader classLoader = ParcelSupport.classLoader;
        data.writeStrongBinder(stub);
        data.writeString(this.value);
        data.writeString("");
        data.writeString(null);
        proxy.transact(data, 11);
    }
}
