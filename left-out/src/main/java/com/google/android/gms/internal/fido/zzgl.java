/*
 * Runnable that hands a future to zzyl.zzn. When that call throws ExecutionException, it posts a
 * zzgk to the main looper so the failure is raised there instead of being dropped on the calling
 * thread. zzgu and zzgx attach it to each scheduled run.
 */
package com.google.android.gms.internal.fido;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutionException;

public final class zzgl implements Runnable {
    public final zzyv zza;

    public zzgl(zzyv future) {
        this.zza = future;
    }

    @Override
    public final void run() {
        zzyv future = this.zza;
        try {
            zzyl.zzn(future);
        } catch (ExecutionException e) {
            // Rethrow the failure on the main thread.
            zzgk wrapper = new zzgk(e);
            // The main-thread Handler in zzie.zzc is built lazily: check, lock zzie.zza, then
            // check again, so racing callers create only one.
            if (zzie.zzc == null) {
                synchronized (zzie.zza) {
                    if (zzie.zzc == null) {
                        zzie.zzc = new Handler(Looper.getMainLooper());
                    }
                }
            }
            zzie.zzc.post(wrapper);
        }
    }
}
