/*
 * An zzjl implementation whose zzc() always reports the name "file".
 */
package com.google.android.gms.internal.fido;

public final class zziu implements zzjl {
    @Override
    public final String zzc() {
        return "file";
    }
}
