/*
 * Abstract source of a zzdz and a zzhh, each from its own accessor.
 */
package com.google.android.gms.internal.fido;

public abstract class zzhd {
    public abstract zzdz zza();

    public abstract zzhh zzb();
}
