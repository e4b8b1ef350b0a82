/*
 * A contract for types that report a name string through zzc().
 */
package com.google.android.gms.internal.fido;

public interface zzjl {
    String zzc();
}
