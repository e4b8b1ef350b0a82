/*
 * Message type with two int fields and a presence bitmask in zzb. zzd sets the first field and bit
 * 1, and zze sets the second field and bit 2; each stores the given number minus 2. The default
 * instance is registered with zzabl at class load, and zzc returns a schema, a new instance or a
 * zzcz builder.
 */
package com.google.android.gms.internal.fido;

import io.sentry.Dsn$$ExternalSyntheticBUOutline0;

public final class zzda extends zzabl implements zzacp {
    private static final zzda zzf = new zzda();
    private int zzb;
    private int zzd;
    private int zze;

    static {
        zzabl.zzK(zzda.class, zzf);
    }

    public static zzcz zza$1() {
        zzda defaultInstance = zzf;
        return (zzcz)defaultInstance.zzE();
    }

    @Override
    public final Object zzc(int n) {
        // Dispatch is on n - 1: n = 3 gives the schema, 4 a new instance, 5 a builder, and any
        // other n gives null.
        switch (n - 1) {
            case 2: 
                return new zzacy(zzf, "", new Object[]{"", "", ""});
            case 3: return new zzda();
            case 4: return new zzcz(zzf);
        }
        return null;
    }

    public final void zzd(int n) {
        // For example, zzd(3) stores 1.
        this.zzd = n - 2;
        this.zzb |= 1;
    }

    public final void zze(int n) {
        // n == 1 is passed to Dsn...m with an error message, and the method then returns without
        // setting the field or the bit.
        if (n == 1) {
            byte[] bytes = zzabw.zza;
            Dsn$$ExternalSyntheticBUOutline0.m("Can't get the number of an unknown enum value.");
            return;
        }
        this.zze = n - 2;
        this.zzb |= 2;
    }

}
