/*
 * Value triple of a flag, an int id and a byte type; the two-argument constructor fixes the type
 * at 2.
 */
package com.google.android.gms.internal.fido;

public final class zzhh {
    public final boolean zza;
    public final int zzc;
    public final byte zzb;

    public zzhh(int id, boolean enabled) {
        this.zzb = 2;
        this.zzc = id;
        this.zza = enabled;
    }

    public zzhh(int type, int id, boolean enabled) {
        // The int type is narrowed to a byte, so values outside -128 to 127 wrap; for example, 300
        // becomes 44.
        this.zzb = (byte) type;
        this.zzc = id;
        this.zza = enabled;
    }
}
