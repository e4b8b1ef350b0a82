/*
 * Interface of five operations that each return a zzww: two take a string, one takes a zzdb, one
 * takes a zzgs and one takes no argument.
 */
package com.google.android.gms.internal.fido;

public interface zzdg {
    zzww zza(String string);

    zzww zzb(String string);

    zzww zzc(zzdb authRequest);

    zzww zzd();

    zzww zze(zzgs request);
}
