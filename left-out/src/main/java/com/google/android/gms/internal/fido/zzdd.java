/*
 * Message type with two strings, a byte payload, a boolean, a long and two repeated lists. The
 * singular setters record presence in zzb: 1 for zzd, 2 for the payload, 4 for zzf, 8 for the
 * boolean and 16 for the long. Repeated fields have no bits; they start as the shared zzacx.zzb
 * and are replaced by a new list before the first add whenever zza() reports false. zzh returns a
 * zzdc builder from the default instance.
 */
package com.google.android.gms.internal.fido;

import java.util.Objects;

public final class zzdd extends zzabl implements zzacp {
    private static final zzdd zzk = new zzdd();
    private int zzb;
    private boolean zzi;
    private long zzj;
    private String zzd = "";
    /**
     * The payload reads as zzaai.zza until zzj sets it.
     */
    private zzaai zze = zzaai.zza;
    private String zzf = "";
    private zzabv zzg = zzacx.zzb;
    private zzabv zzh = zzacx.zzb;

    static {
        zzabl.zzK(zzdd.class, zzk);
    }

    public static zzdc zzh() {
        zzdd defaultInstance = zzk;
        return (zzdc)defaultInstance.zzE();
    }

    public final String zza() {
        return zzd;
    }

    public final boolean zzb() {
        // True only after zzj has run, because that is the only setter that sets bit 2.
        return (zzb & 2) != 0;
    }

    @Override
    public final Object zzc(int n) {
        switch (n - 1) {
            case 2: 
                // The schema names zzdf.class, which matches the element type that zzl adds to
                // zzg.
                return new zzacy(zzk, "", new Object[]{"", "", "", "", "", zzdf.class, "", "", ""});
            case 3: return new zzdd();
            case 4: return new zzdc(zzk);
        }
        return null;
    }

    public final zzaai zzd() {
        return zze;
    }

    public final String zze() {
        return zzf;
    }

    public final zzabv zzf() {
        return zzg;
    }

    public final long zzg() {
        return zzj;
    }

    public final void zzi(String string) {
        Objects.requireNonNull(string);
        this.zzb |= 1;
        this.zzd = string;
    }

    public final void zzj(zzaah payload) {
        Objects.requireNonNull(payload);
        this.zzb |= 2;
        this.zze = payload;
    }

    public final void zzk(String string) {
        Objects.requireNonNull(string);
        this.zzb |= 4;
        this.zzf = string;
    }

    public final void zzl(zzdf instance) {
        zzabv items = this.zzg;
        // If zza() is false, the list is replaced by zzg(size + size) before the add; for example,
        // a list of 3 items becomes zzg(6), and an empty list becomes zzg(0).
        if (!items.zza()) {
            int size = items.size();
            this.zzg = items.zzg(size + size);
        }
        this.zzg.add(instance);
    }

    public final void zzm(String string) {
        Objects.requireNonNull(string);
        zzabv names = this.zzh;
        // Same replace-then-add rule as zzl, applied to the string list.
        if (!names.zza()) {
            int size = names.size();
            this.zzh = names.zzg(size + size);
        }
        this.zzh.add(string);
    }

    public final void zzn(boolean z) {
        this.zzb |= 8;
        this.zzi = z;
    }

    public final void zzo(long l) {
        this.zzb |= 16;
        this.zzj = l;
    }

}
