/*
 * Remote call that wraps the listener holder in a zzbf stub and sends it, together with a string,
 * under transaction code 28. Later transactions on that stub reach the holder's listener through
 * zzbf.
 */
package com.google.android.gms.internal.fido;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbk implements RemoteCall {
    public final zzbo zza;
    public final String zzb;
    public final ListenerHolder listener;

    public zzbk(zzbo client, String str, ListenerHolder listenerHolder) {
        this.zza = client;
        this.zzb = str;
        this.listener = listenerHolder;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        zza service = (zzbx) ((zzby) obj).getService();
        zzbf listenerStub = new zzbf(this.zza, this.listener);
        Parcel parcel = service.zza();
        // Unlike the other calls here, the string is written before the binder, so this layout is
        // the string first and then the stub.
        parcel.writeString(this.zzb);
        ClassLoader classLoader = zzc.zzb;
        parcel.writeStrongBinder(listenerStub);
        service.zzb(parcel, 28);
    }
}
