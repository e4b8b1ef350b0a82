/*
 * Remote call sent under transaction code 11 whose parcel holds a zzbn callback stub and then
 * three strings: the given one, an empty string and a null.
 */
package com.google.android.gms.internal.fido;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbm implements RemoteCall {
    public final String zza;

    public zzbm(String str) {
        this.zza = str;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        BaseGmsClient client = (zzby) obj;
        // Reading zzbo.initFlag forces zzbo's static initialization to run before the call.
        int i = zzbo.initFlag;
        zzbn callbacks = new zzbn(taskCompletionSource);
        zza service = (zzbx) client.getService();
        Parcel parcel = service.zza();
        ClassLoader classLoader = zzc.zzb;
        parcel.writeStrongBinder(callbacks);
        parcel.writeString(this.zza);
        // The arguments are positional, so the empty string and the null fill the second and third
        // string slots. writeString(null) writes a length of -1, which the reading side gets back
        // as null.
        parcel.writeString("");
        parcel.writeString(null);
        service.zzb(parcel, 11);
    }
}
