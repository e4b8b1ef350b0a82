/*
 * Passes the two parts of an zzek value to zzhw.zzj, each under its own lock. zza() goes with the
 * path from storage.zzh and the tag "ce-tmp" under the zzhw.zza lock, and zzb() goes with
 * storage.zzj and "de-tmp" under the zzhw.zzb lock.
 */
package com.google.android.gms.internal.fido;

import android.os.StrictMode;

import java.io.IOException;

public final class zzhr implements zzoc {
    public final zzhw zza;

    public zzhr(zzhw storage) {
        this.zza = storage;
    }

    @Override
    public final Object zza(Object object) {
        zzhw storage = this.zza;
        zzek snapshot = (zzek) object;
        // Disk writes are allowed for this thread only for these calls, and the finally block
        // restores the earlier policy even when a write fails.
        StrictMode.ThreadPolicy threadPolicy = StrictMode.allowThreadDiskWrites();
        try {
            synchronized (zzhw.zza) {
                zzhw.zzj((String) storage.zzh.zzZ(), snapshot.zza(), "ce-tmp");
                storage.zzi = snapshot.zza();
            }
            synchronized (zzhw.zzb) {
                zzhw.zzj((String) storage.zzj.zzZ(), snapshot.zzb(), "de-tmp");
                snapshot.zzb();
            }
        } catch (IOException e) {
            // The IOException is wrapped because zza declares no checked exceptions.
            throw new RuntimeException(e);
        } finally {
            StrictMode.setThreadPolicy(threadPolicy);
        }
        return null;
    }
}
