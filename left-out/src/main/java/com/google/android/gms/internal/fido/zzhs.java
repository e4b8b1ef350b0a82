package com.google.android.gms.internal.fido;

public final class zzhs implements Runnable {
    public final zzyd zza;

    public zzhs(zzyd task) {
        this.zza = task;
    }

    @Override
    public final void run() {
        // Only Exception subclasses are swallowed; Errors still propagate.
        try {
            zzyl.zzn(this.zza);
        } catch (Exception e) {
            // Silently ignore exceptions thrown by this task.
        }
    }
}
