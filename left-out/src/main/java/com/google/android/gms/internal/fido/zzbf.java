/*
 * Binder stub that zzbk registers with the service. On transaction code 2 it reads a byte array,
 * wraps it in a zzbe, and runs a zabw for the listener holder on the holder's executor.
 */
package com.google.android.gms.internal.fido;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.zabw;

public final class zzbf extends zzb {

    public final ListenerHolder zza;

    public zzbf(zzbo client, ListenerHolder listenerHolder) {
        super("com.google.android.gms.phenotype.internal.IFlagUpdateListener");
        this.zza = listenerHolder;
    }

    @Override
    public final boolean zza(int i, Parcel parcel, Parcel parcel2) throws RemoteException {
        // Any other code returns false, which reports the transaction as unhandled.
        if (i != 2) {
            return false;
        }
        byte[] bytes = parcel.createByteArray();
        zzc.zzd(parcel);
        this.zza.zaa.execute(new zabw(this.zza, new zzbe(this, bytes)));
        return true;
    }
}
