/*
 * Self-rescheduling task used by zzgx: each run invokes a zzgv, then schedules itself again on the
 * same zzyy after zzc minutes.
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.TimeUnit;

public final class zzgu implements Runnable {
    public final long zzc;
    public final zzyy zzb;
    public final zzgv zza;

    public zzgu(zzgx owner, zzgv task, zzyy scheduler, long delayMinutes) {
        this.zza = task;
        this.zzb = scheduler;
        this.zzc = delayMinutes;
    }

    // Runs the task, then reschedules itself after the same delay.
    @Override
    public final void run() {
        // If the task throws, the reschedule below never runs and the loop stops.
        this.zza.run();
        zzyy scheduler = this.zzb;
        zzzb next = scheduler.schedule(this, this.zzc, TimeUnit.MINUTES);
        // The zzgl listener raises a failure of the newly scheduled future on the main thread.
        next.zzl(new zzgl(next), zzxv.INSTANCE);
    }
}
