/*
 * Shared Runnable instance whose run does nothing.
 */
package com.google.android.gms.internal.fido;

public final class zzgo implements Runnable {
    public static final zzgo zza = new zzgo();

    @Override
    public final void run() {
    }
}
