/*
 * Provider that builds a new zzil over the stored scheme list on each zzZ call.
 */
package com.google.android.gms.internal.fido;

import java.util.ArrayList;

public final class zzco implements zzox {
    public final ArrayList zza;

    public zzco(ArrayList schemes) {
        // Only the reference is kept here; the list itself is not copied.
        this.zza = schemes;
    }

    @Override
    public final Object zzZ() {
        Object lock = zzcm.zzb;
        ArrayList schemes = this.zza;
        return new zzil(schemes);
    }
}
