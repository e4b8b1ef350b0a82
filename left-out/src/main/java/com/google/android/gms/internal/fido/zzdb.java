/*
 * Message type holding two strings and a nested zzda. Presence bits in zzb are 1 for zzd, 2 for
 * the zzda and 4 for zzf. The string setters reject null. The default instance is registered at
 * class load, zzc uses the same n - 1 dispatch as zzda, and zzb$1 returns a zzcy builder.
 */
package com.google.android.gms.internal.fido;

import java.util.Objects;

public final class zzdb extends zzabl implements zzacp {
    private static final zzdb zzg = new zzdb();
    private int zzb;
    private zzda zze;
    private String zzd = "";
    private String zzf = "";

    static {
        Class<zzdb> cls = zzdb.class;
        zzdb authRequest = zzg;
        zzabl.zzK(cls, authRequest);
    }

    public static zzcy zzb$1() {
        zzdb defaultInstance = zzg;
        return (zzcy)defaultInstance.zzE();
    }

    /**
     * Returns "" until zzd(String) has been called.
     */
    public final String zza() {
        return zzd;
    }

    @Override
    public final Object zzc(int n) {
        switch (n - 1) {
            case 2: 
                return new zzacy(zzg, "", new Object[]{"", "", "", ""});
            case 3: return new zzdb();
            case 4: return new zzcy(zzg);
        }
        return null;
    }

    public final void zzd(String string) {
        Objects.requireNonNull(string);
        this.zzb |= 1;
        this.zzd = string;
    }

    public final void zze(zzda verdict) {
        this.zze = verdict;
        this.zzb |= 2;
    }

    public final void zzf(String string) {
        Objects.requireNonNull(string);
        this.zzb |= 4;
        this.zzf = string;
    }

}
