/*
 * Shared state holder with a context, three zzox suppliers, a copy-on-write list that can be
 * iterated while others change it, and a lock object zzg. It also has two volatile fields, zze
 * starting at 0 and zzh starting null, so their writes are seen across threads. zzgp reads the zzd
 * supplier from it.
 */
package com.google.android.gms.internal.fido;

import android.content.Context;

import java.util.concurrent.CopyOnWriteArrayList;

public final class zzgt {
    public final zzox zzb;
    public final Context zza;
    public final CopyOnWriteArrayList zzf;
    public final Object zzg;
    public final zzox zzc;
    public final zzox zzd;
    public volatile int zze;
    public volatile zzyv zzh;

    public zzgt(Context context, zzox backgroundExecutor, zzox scheduledExecutor, zzox sequentialExecutor) {
        this.zze = 0;
        this.zzf = new CopyOnWriteArrayList();
        this.zzg = new Object();
        this.zzh = null;
        this.zza = context;
        this.zzb = backgroundExecutor;
        this.zzc = scheduledExecutor;
        this.zzd = sequentialExecutor;
    }
}
