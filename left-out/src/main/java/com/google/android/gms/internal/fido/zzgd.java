package com.google.android.gms.internal.fido;

import java.util.concurrent.atomic.AtomicReferenceArray;

/**
 * Pairs a zzev with a 20-slot AtomicReferenceArray, whose slots all start null and can be read and
 * set atomically from several threads.
 */
public final class zzgd {
    public final zzev zzb;
    public final AtomicReferenceArray zza;

    public zzgd(zzev store) {
        this.zzb = store;
        this.zza = new AtomicReferenceArray(20);
    }
}
