/*
 * Keeps one value whose type is set by the constructor. The no-argument form holds a map of
 * per-view float arrays, which getViewValue reads. The String form holds text that accept writes
 * into a binder transaction after a callback stub wrapping the result callback.
 */
package unnamed;

import android.os.Parcel;
import android.view.View;

import java.io.Serializable;
import java.util.HashMap;

public final class BinderStringWriter implements Executor2 {
    public final Serializable value;

    public BinderStringWriter() {
        this.value = new HashMap<>();
    }

    public final float getViewValue(View view, String key) {
        // This cast requires the no-argument constructor. The result is the first float stored
        // under view and key, or NaN when the view, the key or any element is missing.
        HashMap values = (HashMap) this.value;
        if (values.containsKey(view)) {
            HashMap map = (HashMap) values.get(view);
            if (map != null && map.containsKey(key)) {
                float[] entries = (float[]) map.get(key);
                if (entries != null && entries.length > 0) {
                    return entries[0];
                }
            }
        }

        return Float.NaN;
    }

    @Override
    public final void accept(Object client, Object callback) {
        ResultCallback resultCallback = (ResultCallback) callback;
        ResultRegistry registry = (PhenotypeClient) client;
        PhenotypeCallbackStub stub = new PhenotypeCallbackStub(resultCallback);
        ServiceProxy proxy = (PhenotypeServiceProxy) registry.getService();
        // This cast requires the String constructor. The stub is written before the string, so the
        // parcel order is binder then text.
        String text = (String) this.value;
        Parcel parcel = proxy.obtainParcel();
        parcel.writeStrongBinder(stub);
        parcel.writeString(text);
        proxy.transact(parcel, 5);
    }

    public BinderStringWriter(String value) {
        this.value = value;
    }
}
