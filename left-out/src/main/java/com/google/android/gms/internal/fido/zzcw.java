/*
 * Runnable that captures a log level, throwable, message and arguments, and emits them through the
 * shared zzcv logger when it runs.
 */
package com.google.android.gms.internal.fido;

import java.util.logging.Level;

public final class zzcw implements Runnable {
    public final Level zza;
    public final Throwable zzb;
    public final String zzc;
    public final Object[] zzd;

    public zzcw(Level level, Throwable throwable, String message, Object[] args) {
        this.zza = level;
        this.zzb = throwable;
        this.zzc = message;
        this.zzd = args;
    }

    @Override
    public final void run() {
        zzrq logger = zzcv.zza;
        zzue backend = ((zzrg)logger).zza;
        Level level = this.zza;
        // The backend decides whether this level is loggable. Its name, the level and that
        // decision are then reported to zztz.zza.zzg().
        boolean loggable = backend.zzb(level);
        String name = backend.zza;
        zztz.zza.zzg().zzb(name, level, loggable);
        // When the level is not loggable, zzrq.zza is used instead of a new zzro, so the same
        // zzo/zzn/zzp call chain runs in both cases.
        zzsg entry = (zzrn)((zzrn)(!loggable ? zzrq.zza : new zzro(logger, level)).zzo(this.zzb)).zzn();
        entry.zzp(this.zzd, this.zzc);
    }
}
