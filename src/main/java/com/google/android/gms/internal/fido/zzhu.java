/*
 * A shared Callable that does no work and returns null each time it is called.
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.Callable;

public final class zzhu implements Callable {
    public static final zzhu zza = new zzhu();

    @Override
    public final Object call() {
        return null;
    }
}
