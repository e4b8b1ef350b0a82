/*
 * Binder stub base whose zza dispatches incoming transactions by code. It completes the zzo
 * callback's zza with either a Boolean result or an ApiException.
 */
package com.google.android.gms.internal.fido;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;

public abstract class zzh extends zzb {
    public zzh(String descriptor) {
        super(descriptor);
    }

    // Transaction 1 delivers a boolean result, 2 delivers a failure status.
    @Override
    public final boolean zza(int type, Parcel data, Parcel reply) throws RemoteException {
        // Both cases cast this to zzo, so dispatch works only when the concrete object is that
        // subclass; any other would throw ClassCastException.
        boolean value;
        Status status;
        Boolean boolean1;
        ApiMetadata metadata;
        com.google.android.gms.fido.fido2.zzo callback;
        switch (type) {
            case 1:
                ClassLoader classLoader = zzc.zzb;
                // Values must be read in the order the sender wrote them: an int flag, where
                // nonzero means true, then an ApiMetadata. zzc.zzd runs after the reads.
                value = data.readInt() != 0;
                metadata = (ApiMetadata) zzc.zza(data, ApiMetadata.CREATOR);
                zzc.zzd(data);
                callback = (com.google.android.gms.fido.fido2.zzo) this;
                boolean1 = Boolean.valueOf(value);
                callback.zza.zza.zza(boolean1);
                break;
            case 2:
                // A failure carries a Status, which is wrapped in an ApiException and passed to
                // trySetException on callback.zza.
                status = (Status) zzc.zza(data, Status.CREATOR);
                metadata = (ApiMetadata) zzc.zza(data, ApiMetadata.CREATOR);
                zzc.zzd(data);
                callback = (com.google.android.gms.fido.fido2.zzo) this;
                ApiException exception = new ApiException(status);
                callback.zza.trySetException(exception);
                break;
            default:
                // Unknown codes return false and leave the transaction unhandled here. Handled
                // codes write no-exception to reply and return true.
                return false;
        }
        reply.writeNoException();
        return true;
    }
}
