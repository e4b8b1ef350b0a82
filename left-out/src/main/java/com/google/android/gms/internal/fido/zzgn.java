/*
 * Same shape as zzgl, but any Exception from zzyl.zzn is discarded, so a failed future passes
 * silently.
 */
package com.google.android.gms.internal.fido;

public final class zzgn implements Runnable {
    public final zzyv zza;

    public zzgn(zzyv future) {
        this.zza = future;
    }

    @Override
    public final void run() {
        zzyv future = this.zza;
        try {
            zzyl.zzn(future);
        } catch (Exception e) {
        }
    }
}
