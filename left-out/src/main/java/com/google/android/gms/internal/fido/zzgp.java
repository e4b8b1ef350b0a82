/*
 * Async step that ignores its input and gets a zzdg from zzgt's zzd supplier through zzZ. It hands
 * that zzdg a zzgs carrying the same state and callback, and returns the future from zzdg.zze.
 */
package com.google.android.gms.internal.fido;

public final class zzgp implements zzxo {
    public final zzhb zzb;
    public final zzgt zza;

    public zzgp(zzgt state, zzhb callback) {
        this.zza = state;
        this.zzb = callback;
    }

    @Override
    public final zzyv zza(Object ignored) {
        zzgt state = this.zza;
        return ((zzdg) state.zzd.zzZ()).zze(new zzgs(state, this.zzb));
    }
}
