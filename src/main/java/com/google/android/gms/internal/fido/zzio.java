/*
 * A zzjm subclass whose zzc() reports "android"; each instance keeps its own new Object.
 */
package com.google.android.gms.internal.fido;

public final class zzio extends zzjm {
    public final Object zzc;

    public zzio(zzin appContextHolder) {
        this.zzc = new Object();
    }

    @Override
    public final String zzc() {
        return "android";
    }
}
