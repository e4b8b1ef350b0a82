/*
 * Ignores its input and returns zzyl.zzm applied to the future supplied by storage.zzf.
 */
package com.google.android.gms.internal.fido;

public final class zzht implements zzxo {
    public final zzhw zza;

    public zzht(zzhw storage) {
        this.zza = storage;
    }

    @Override
    public final zzyv zza(Object ignored) {
        return zzyl.zzm((zzyv) this.zza.zzf.zzZ());
    }
}
