/*
 * Plain holder pairing a zzgt state with a zzhb callback; zzgp builds one per call.
 */
package com.google.android.gms.internal.fido;

public final class zzgs {
    public final zzhb zzb;
    public final zzgt zza;

    public zzgs(zzgt state, zzhb callback) {
        this.zza = state;
        this.zzb = callback;
    }
}
