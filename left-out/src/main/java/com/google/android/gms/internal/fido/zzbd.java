/*
 * Binder stub under the IGetStorageInfoCallbacks descriptor that zzbj sends to the service; it
 * keeps the caller's task source but does not store the client argument.
 */
package com.google.android.gms.internal.fido;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class zzbd extends zzbt {

    public final TaskCompletionSource zza;

    public zzbd(zzbo client, TaskCompletionSource taskCompletionSource) {
        super("com.google.android.gms.phenotype.internal.IGetStorageInfoCallbacks");
        this.zza = taskCompletionSource;
    }
}
