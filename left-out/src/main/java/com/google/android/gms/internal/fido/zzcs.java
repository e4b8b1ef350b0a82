/*
 * Provider that adapts another provider: it calls the delegate's zzZ, casts the result to zzol,
 * and returns that object's zzd() cast to zzhb. A value of the wrong type fails with
 * ClassCastException.
 */
package com.google.android.gms.internal.fido;

public final class zzcs implements zzox {
    public final zzox zza;

    public zzcs(zzox delegate) {
        this.zza = delegate;
    }

    @Override
    public final Object zzZ() {
        Object lock = zzcm.zzb;

        Object config = ((zzol)zza.zzZ()).zzd();
        return (zzhb)config;
    }
}
