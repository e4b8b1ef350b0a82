/*
 * Holds the shared zzrq logger, created once at class load from zztz.zza.zze().
 */
package com.google.android.gms.internal.fido;

public final class zzcv {
    public static final zzrq zza = new zzrq(zztz.zza.zze());
}
