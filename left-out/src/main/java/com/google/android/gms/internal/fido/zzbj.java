/*
 * Remote call that sends one zzbd callback stub, built from the client and the task source, under
 * transaction code 27; the parcel carries nothing else.
 */
package com.google.android.gms.internal.fido;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbj implements RemoteCall {
    public final zzbo zza;

    public zzbj(zzbo client) {
        this.zza = client;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        // The first argument must be a zzby whose service is a zzbx; anything else throws
        // ClassCastException.
        zza service = (zzbx) ((zzby) obj).getService();
        zzbd callbacks = new zzbd(this.zza, taskCompletionSource);
        Parcel parcel = service.zza();
        ClassLoader classLoader = zzc.zzb;
        parcel.writeStrongBinder(callbacks);
        service.zzb(parcel, 27);
    }
}
