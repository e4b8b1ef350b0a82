/*
 * Protobuf-lite message whose default instance zzk is created before the static block registers it
 * with zzabl. zzh parses one from a stream. zzge reads zza() as the package name and uses zzb() to
 * decide whether to add a subpackage.
 */
package com.google.android.gms.internal.fido;

import java.io.IOException;
import java.io.InputStream;

public final class zzgg extends zzabl implements zzacp {
    private static final zzgg zzk = new zzgg();
    private int zzb;

    private String zzd;
    private zzabv zzf;
    private boolean zzh;
    private boolean zzi;
    private int zzg;
    private boolean zzj;
    private boolean zze;

    static {
        zzabl.zzK(zzgg.class, zzk);
    }

    {
        // This block runs before each constructor body, so every instance, zzk included, starts
        // with zzd and zzf set rather than null.
        this.zzd = "";
        this.zzf = zzacx.zzb;
    }

    public static zzgg zzh(InputStream stream, zzaaw registry) throws IOException {
        // Wraps the stream with zzaal.zzJ and parses against the default instance. zzabl.zzg runs
        // on the result before it is cast and returned.
        zzabl message = zzabl.zzQ(zzk, zzaal.zzJ(stream), registry);
        zzabl.zzg(message);
        return (zzgg) message;
    }

    public final String zza() {
        return this.zzd;
    }

    public final boolean zzb() {
        return this.zze;
    }

    // Protobuf-lite dispatch: 2 = schema info, 3 = new instance, 4 = new builder.
    @Override
    public final Object zzc(int method) {
        // As in zzga, method minus one picks the case: 3 yields the schema, 4 a new instance and 5
        // a zzgf builder.
        switch (method - 1) {
            case 2:
                return new zzacy(zzk,
                        "",
                        new Object[] {"", "", "", "", "", zzzp.zza, "", "", ""});
            case 3:
                return new zzgg();
            case 4:
                return new zzgf(zzk);
            default:
                return null;
        }
    }
}
