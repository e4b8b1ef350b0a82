/*
 * Remote call that serializes a zzdb message to bytes and sends them after a zzbn callback stub
 * under transaction code 31. Assigning the zzdb to a zzabl local shows it is a zzabl, whose zzx
 * gives the size used to allocate the buffer and whose zzV writes the message into it.
 */
package com.google.android.gms.internal.fido;

import android.os.Parcel;
import android.os.RemoteException;

import androidx.compose.foundation.contextmenu.ContextMenuColors$$ExternalSyntheticOutline0;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.BaseGmsClient;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.sun.jna.NativeLibrary$$ExternalSyntheticBUOutline0;

import java.io.IOException;

public final class zzbh implements RemoteCall {
    public final zzdb zza;

    public zzbh(zzdb message) {
        this.zza = message;
    }

    @Override
    public final void accept(Object obj, Object obj2) throws RemoteException {
        TaskCompletionSource taskCompletionSource = (TaskCompletionSource) obj2;
        BaseGmsClient client = (zzby) obj;
        int i = zzbo.initFlag;
        zzbn callbacks = new zzbn(taskCompletionSource);
        zza service = (zzbx) client.getService();
        zzabl message = this.zza;
        byte[] bytes;
        // Serialize the message into a byte array of its exact size.
        try {
            // The size comes first so the array exactly fits the encoding; zzaan wraps the array
            // together with that length.
            int size = message.zzx(null);
            bytes = new byte[size];
            zzaar output = new zzaan(bytes, size);
            message.zzV(output);
            output.zzF();
        } catch (IOException e) {
            // On failure, a message naming the message class is passed with the exception to a
            // helper, and the method returns before any parcel is sent.
            String name = message.getClass().getName();
            StringBuilder builder = new StringBuilder(name.length() + 72);
            ContextMenuColors$$ExternalSyntheticOutline0.m(builder, "Serializing ", name, " to a ", "byte array");
            NativeLibrary$$ExternalSyntheticBUOutline0.m(builder.append(" threw an IOException (should never happen).").toString(), e);
            return;
        }
        Parcel parcel = service.zza();
        ClassLoader classLoader = zzc.zzb;
        parcel.writeStrongBinder(callbacks);
        // writeByteArray records the length before the bytes, so the receiving side knows where
        // the array ends.
        parcel.writeByteArray(bytes);
        service.zzb(parcel, 31);
    }
}
