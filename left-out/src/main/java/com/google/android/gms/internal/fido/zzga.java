/*
 * Protobuf-lite message with one repeated field, zzb, which starts as zzacx.zzb. The static block
 * registers a default instance with zzabl, and parsing, new instances and zzfz builders all start
 * from that default.
 */
package com.google.android.gms.internal.fido;

import java.util.List;

public final class zzga extends zzabl implements zzacp {
    private static final zzga zzd;
    private zzabv zzb = zzacx.zzb;

    static {
        zzd = new zzga();
        zzabl.zzK(zzga.class, zzd);
    }

    /**
     * Parses the bytes against the registered default instance, so the static block must have run
     * first.
     */
    public static zzga zzb(byte[] data, zzaaw registry) throws zzacb {
        return (zzga) zzabl.zzR(zzd, data, registry);
    }

    /**
     * Returns the field object itself, with no wrapper around it.
     */
    public final List zza() {
        return this.zzb;
    }

    // Protobuf-lite dispatch: 2 = schema info, 3 = new instance, 4 = new builder.
    @Override
    public final Object zzc(int method) {
        // The switch is on method minus one, so a request of 3 returns the schema, 4 a new
        // instance and 5 a zzfz builder. Any other code returns null.
        switch (method - 1) {
            case 2:
                return new zzacy(zzd, "", new Object[]{""});
            case 3:
                return new zzga();
            case 4:
                return new zzfz(zzd);
            default:
                return null;
        }
    }
}
