/*
 * Static holder of a shared object and two volatile zzct fields; a write to either field is
 * visible to later reads on other threads.
 */
package com.google.android.gms.internal.fido;

public final class zzcu {
    public static final Object zza = new Object();
    public static volatile zzct zzc;
    public static volatile zzct zze;
}
