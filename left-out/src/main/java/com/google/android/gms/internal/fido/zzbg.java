/*
 * Remote call that sends a zzbn callback stub, which holds the task source, followed by a string
 * under transaction code 5; zzbo.zzb builds its task call from it.
 */
package com.google.android.gms.internal.fido;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbg implements RemoteCall {
    public final String zza;

    public zzbg(String str) {
        this.zza = str;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        BaseGmsClient client = (zzby) obj;
        // Reading zzbo.initFlag makes sure zzbo's class and its static block are initialized
        // before the call goes on.
        int i = zzbo.initFlag;
        zzbn callbacks = new zzbn(taskCompletionSource);
        zza service = (zzbx) client.getService();
        Parcel parcel = service.zza();
        ClassLoader classLoader = zzc.zzb;
        // The parcel layout is the stub binder first and then the string; swapping them changes
        // what the receiving side reads.
        parcel.writeStrongBinder(callbacks);
        parcel.writeString(this.zza);
        service.zzb(parcel, 5);
    }
}
