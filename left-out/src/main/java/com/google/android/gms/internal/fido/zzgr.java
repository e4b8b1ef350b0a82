/*
 * Single-method check that answers true or false for a zzabv value.
 */
package com.google.android.gms.internal.fido;

public interface zzgr {
    public abstract boolean zza(zzabv value);
}
