/*
 * Handles incoming binder transactions for a callback. Code 1 reads a list of results and hands it
 * on, code 2 fails the pending task with an ApiException built from the sent Status, and any other
 * code returns false.
 */
package com.google.android.gms.internal.fido;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;

public abstract class zzj extends zzb {
    public zzj(String str) {
        super(str);
    }

    @Override
    public final boolean zza(int code, Parcel data, Parcel reply)
            throws RemoteException {
        ApiMetadata metadata;
        // Both branches cast this to fido2.zzp, so a subclass of any other type fails with
        // ClassCastException.
        if (code != 1) {
            ApiException apiException;
            if (code != 2) return false;
            // Fields are read in the order they were written: the Status first, then the
            // ApiMetadata.
            Status status = (Status) zzc.zza(data, Status.CREATOR);
            metadata = (ApiMetadata) zzc.zza(data, ApiMetadata.CREATOR);
            zzc.zzd(data);
            com.google.android.gms.fido.fido2.zzp commandCompleteCallback = (com.google.android.gms.fido.fido2.zzp) this;
            apiException = new ApiException(status);
            commandCompleteCallback.zza.trySetException(apiException);
        } else {
            // The list is read with zzc.zzb as its class loader before the metadata that follows
            // it.
            ArrayList turnOnResults = data.readArrayList(zzc.zzb);
            metadata = (ApiMetadata) zzc.zza(data, ApiMetadata.CREATOR);
            zzc.zzd(data);
            ((com.google.android.gms.fido.fido2.zzp) this).zza.zza.zza(turnOnResults);
        }
        // Writing no exception before returning true reports to the caller that the transaction
        // was handled.
        reply.writeNoException();
        return true;
    }
}
