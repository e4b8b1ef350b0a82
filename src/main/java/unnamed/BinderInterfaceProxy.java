/*
 * Base IInterface that keeps the IBinder and descriptor string given at construction. asBinder
 * returns that same binder.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;

public class BinderInterfaceProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public BinderInterfaceProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return binder;
    }
}
