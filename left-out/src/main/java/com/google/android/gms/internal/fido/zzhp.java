/*
 * Wraps a supplier of an executor and, when asked for a value, returns the future from scheduling
 * zzhu.zza on that executor after a delay.
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.TimeUnit;

public final class zzhp implements zzox {
    public final zzox zza;

    public zzhp(zzox delegate) {
        this.zza = delegate;
    }

    // Schedules a no-op task that completes after 10 seconds.
    @Override
    public final Object zzZ() {
        return ((zzyy) this.zza.zzZ()).schedule(
                zzhu.zza,
                10000L,
                TimeUnit.MILLISECONDS);
    }
}
