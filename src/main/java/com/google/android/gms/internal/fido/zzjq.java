/*
 * An interface with a single method, zza(), that returns a String.
 */
package com.google.android.gms.internal.fido;

public interface zzjq {
    String zza();
}
