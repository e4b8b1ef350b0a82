/*
 * Base Binder that attaches itself under a given interface descriptor and routes incoming
 * transactions to zza, which subclasses such as zzbf override to handle their codes.
 */
package com.google.android.gms.internal.fido;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class zzb extends Binder implements IInterface {
    public zzb(String str) {
        attachInterface(this, str);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    @Override // android.os.Binder
    public final boolean onTransact(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        // 16777215 is IBinder.LAST_CALL_TRANSACTION, so codes above it go to Binder first and only
        // unhandled ones reach zza. Codes up to that value must carry this stub's descriptor, or
        // enforceInterface throws SecurityException.
        if (i > 16777215) {
            if (super.onTransact(i, parcel, parcel2, i2)) {
                return true;
            }
        } else {
            parcel.enforceInterface(getInterfaceDescriptor());
        }
        return zza(i, parcel, parcel2);
    }

    public boolean zza(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Subclasses must override this; the base version throws a NullPointerException.
        throw null;
    }
}
