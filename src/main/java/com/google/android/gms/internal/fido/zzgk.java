/*
 * Runnable that rethrows the cause of a stored ExecutionException, wrapped in a RuntimeException,
 * on whatever thread runs it; zzgl posts it to the main looper.
 */
package com.google.android.gms.internal.fido;

import java.util.concurrent.ExecutionException;

public final class zzgk implements Runnable {
    public final ExecutionException zza;

    public zzgk(ExecutionException exception) {
        this.zza = exception;
    }

    @Override
    public final void run() {
        throw new RuntimeException(this.zza.getCause());
    }
}
