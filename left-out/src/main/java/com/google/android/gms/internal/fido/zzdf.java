/*
 * Message type with a name and a one-of value. zzd records which kind of value is stored in zze: 1
 * long, 2 boolean, 3 double, 4 string, 5 bytes, 0 none. Each setter writes the case and the value
 * together, replacing any earlier value. Each getter returns the value only when the case matches;
 * otherwise it returns 0, false, 0.0, "" or zzaai.zza. Only the name has a presence bit in zzb.
 */
package com.google.android.gms.internal.fido;

import java.util.Objects;

public final class zzdf extends zzabl implements zzacp {
    private static final zzdf zzg = new zzdf();
    private int zzb;
    /**
     * Holds the boxed value of whichever case zzd names.
     */
    private Object zze;
    private String zzf = "";
    private int zzd = 0;

    static {
        Class<zzdf> cls = zzdf.class;
        zzdf fieldValue = zzg;
        zzabl.zzK(cls, fieldValue);
    }

    public static zzde zzh() {
        zzdf defaultInstance = zzg;
        return (zzde)defaultInstance.zzE();
    }

    /**
     * Returns the shared default instance itself, not a copy.
     */
    public static zzdf zzi() {
        return zzg;
    }

    public final String zza() {
        return zzf;
    }

    public final long zzb() {
        long l = 0L;
        // For example, after zzl(true) the case is 2, so this returns 0.
        if (zzd == 1) {
            l = (Long)zze;
        }
        return l;
    }

    @Override
    public final Object zzc(int n) {
        switch (n - 1) {
            case 2: 
                return new zzacy(zzg, "", new Object[]{"", "", "", ""});
            case 3: return new zzdf();
            case 4: return new zzde(zzg);
        }
        return null;
    }

    public final boolean zzd() {
        boolean bl = false;
        if (zzd == 2) {
            bl = (Boolean)zze;
        }
        return bl;
    }

    public final double zze() {
        double d = 0.0;
        if (zzd == 3) {
            d = (Double)zze;
        }
        return d;
    }

    public final String zzf() {
        String string = "";
        if (zzd == 4) {
            string = (String)zze;
        }
        return string;
    }

    public final zzaai zzg() {
        zzaai bytes = zzaai.zza;
        if (zzd == 5) {
            bytes = (zzaai)zze;
        }
        return bytes;
    }

    public final void zzj(String string) {
        Objects.requireNonNull(string);
        this.zzb |= 1;
        this.zzf = string;
    }

    public final void zzk(long l) {
        this.zzd = 1;
        // The long is boxed to Long, which zzb() unboxes when the case is 1.
        this.zze = l;
    }

    public final void zzl(boolean z) {
        this.zzd = 2;
        this.zze = z;
    }

    public final void zzm(double d) {
        this.zzd = 3;
        this.zze = d;
    }

    public final void zzn(String string) {
        Objects.requireNonNull(string);
        this.zzd = 4;
        this.zze = string;
    }

    public final void zzo(zzaah bytes) {
        Objects.requireNonNull(bytes);
        this.zzd = 5;
        this.zze = bytes;
    }

    // Maps the stored value case to its enum number; an unset value maps to 6.
    public final int zzq() {
        // Case 0 falls out of the switch and returns 6, and any value outside 0 to 5 returns 0;
        // for example, after zzn("x") this returns 4.
        int n = zzd;
        switch (n) {
            default: {
                return 0;
            }
            case 1: {
                return 1;
            }
            case 2: {
                return 2;
            }
            case 3: {
                return 3;
            }
            case 4: {
                return 4;
            }
            case 5: {
                return 5;
            }
            case 0: 
        }
        return 6;
    }

}
