/*
 * zzhb callback that starts a repeating zzgv task through zzgu. The task first runs after zzc
 * minutes and then every zzc minutes, once per process, as guarded by the static flag zza.
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.TimeUnit;

public final class zzgx implements zzhb {
    public static boolean zza;
    public final int zzc;
    public final zzox zzb;

    public zzgx(zzox executor) {
        this.zzb = executor;
        // Math.max(5, 10) is 10, so the period is 10 minutes.
        this.zzc = Math.max(5, 10);
    }

    // Schedules the process reaper at most once per process.
    @Override
    public final void zza() {
        zzgv task;
        // The lock is on the class because zza is static and shared by all instances. Once zza is
        // set to true, later calls do nothing.
        synchronized (zzgx.class) {
            if (!zza) {
                task = new zzgv();
                long delay = this.zzc;
                TimeUnit unit = TimeUnit.MINUTES;
                zzyy scheduler = (zzyy) this.zzb.zzZ();
                zzzb next = scheduler.schedule(new zzgu(this, task, scheduler, delay), delay, unit);
                next.zzl(new zzgl(next), zzxv.INSTANCE);
                zza = true;
            }
        }
    }
}
