/*
 * Singleton provider whose zzZ creates a new single-thread scheduled executor whose threads come
 * from the zzcq factory. The executor is returned unchanged when it already implements zzyy and is
 * otherwise wrapped in zzzd, so callers always get a zzyy.
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class zzcr implements zzox {
    public static final zzcr zza = new zzcr();

    @Override
    public final Object zzZ() {
        Object lock = zzcm.zzb;
        ScheduledExecutorService scheduledExecutor = Executors.newSingleThreadScheduledExecutor(zzcq.zza);
        return scheduledExecutor instanceof zzyy ? (zzyy)scheduledExecutor : new zzzd(scheduledExecutor);
    }
}
